/*
 * Lists the monitored service kinds with display descriptions; isOnlySupportedForLeaderBroker
 * returns true only for REDIS, and false for any other value including null.
 */
package com.dornemex.bos.qing.monitor.common;

public enum QingServiceType {

    CALCULATE("计算服务"), DFS("分布式文件服务"), ZOOKEEPER("Zookeeper"), REDIS("Redis服务");

    private String desc;
    QingServiceType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    //是否是仅leader 的服务
    public static boolean isOnlySupportedForLeaderBroker(QingServiceType serviceType){
        return REDIS == serviceType;
    }
}
