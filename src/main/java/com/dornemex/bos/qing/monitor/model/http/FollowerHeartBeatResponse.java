/*
 * Reply to a follower heartbeat: a status code compared against the three constants, plus the
 * monitor epoch.
 */
package com.dornemex.bos.qing.monitor.model.http;

public class FollowerHeartBeatResponse {

    public static final int SUCCEED = 0;
    
    public static final int WRONG_LEADER = -1;
    
    public static final int NOT_REGISTERED = -2; // 该follower并不是已注册的follower
    
    /**
     * Defaults to 0, which equals SUCCEED, so a response whose status is never set reads as a
     * success.
     */
    private int status; 
    
    private long monitorEpoch;

    public long getMonitorEpoch() {
        return monitorEpoch;
    }

    public void setMonitorEpoch(long monitorEpoch) {
        this.monitorEpoch = monitorEpoch;
    }

    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
}
