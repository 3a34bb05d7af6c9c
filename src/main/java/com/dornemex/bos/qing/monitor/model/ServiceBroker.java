/*
 * Describes one service process in a cluster: its id and IP, the service types it offers with the
 * IPs for each type, its HTTP port, leader and candidate flags, its liveness status with the
 * latest heartbeat time, its start time and its product. status, recentTickTime and isLeaderBroker
 * are volatile, so a write from one thread is seen by other threads reading them without locks.
 * isSameBroker decides identity by brokerId and, when the IP-fixed flag is set, falls back to
 * comparing IPs.
 */
package com.dornemex.bos.qing.monitor.model;

import com.dornemex.bos.qing.monitor.common.ClusterProduct;
import com.dornemex.bos.qing.monitor.common.QingServiceType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * brokerId是一个服务进程的唯一标识
 */
public class ServiceBroker {
    /**
     * The two codes used for status; status starts at ALIVE, and setStatus accepts any int without
     * checking it against these.
     */
    public static final int ALIVE = 1;
    public static final int DEAD = -1;
    private String clusterName;  //集群名称
    private String brokerIp;  //本服务ip
    private QingServiceType[] serviceTypes; //提供的服务
    /**
     * Starts as an empty HashMap, so getRelatedIps returns null for any service type that was
     * never put.
     */
    private Map<QingServiceType, Set<String>> serviceIps = new HashMap<>();  //各类服务对应的ip列表
    private volatile boolean isLeaderBroker; //是否主节点broker
    private int httpPort; //http端口
    private String brokerId;   //broker唯一标识
    /**
     * Defaults to false, which turns off the IP fallback in isSameBroker until setIPFixed(true) is
     * called.
     */
    private boolean isIPFixed = false; //brokerId里是否包含了IP
    private boolean leaderCandidater; //是否选主候选
    private volatile  int status = ALIVE; //本broker状态(存活，死亡)
    private volatile long recentTickTime; //最近的心跳时间
    private long startTime;
    private ClusterProduct clusterProduct;

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getBrokerIp() {
        return brokerIp;
    }

    public void setBrokerIp(String brokerIp) {
        this.brokerIp = brokerIp;
    }

    public QingServiceType[] getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(QingServiceType[] serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRecentTickTime() {
        return recentTickTime;
    }

    public void setRecentTickTime(long recentTickTime) {
        this.recentTickTime = recentTickTime;
    }

    public boolean isLeaderBroker() {
        return isLeaderBroker;
    }

    public void setLeaderBroker(boolean leaderBroker) {
        isLeaderBroker = leaderBroker;
    }

    public boolean isLeaderCandidater() {
        return leaderCandidater;
    }

    public void setLeaderCandidater(boolean leaderCandidater) {
        this.leaderCandidater = leaderCandidater;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public boolean isIPFixed() {
        return isIPFixed;
    }

    public void setIPFixed(boolean IPFixed) {
        isIPFixed = IPFixed;
    }

    /**
     * Returns the stored set itself, or null when the type has no entry.
     */
    public Set<String> getRelatedIps(QingServiceType serviceType) {
        return serviceIps.get(serviceType);
    }

    public Map<QingServiceType, Set<String>> getServiceIps() {
        return serviceIps;
    }

    public void setServiceIps(Map<QingServiceType, Set<String>> serviceIps) {
        this.serviceIps = serviceIps;
    }

    /**
     * 判断本broker是否同另一个目标broker相同
     */
    public boolean isSameBroker(ServiceBroker target) {
        // A null target never matches.
        if(null == target) {
            return false;
        }

        // This broker's brokerId must be set here, because calling equals on a null id throws
        // NullPointerException; the target's id may be null and then simply fails to match.
        if(brokerId.equals(target.getBrokerId())) {
            return true;
        }

        // Only this broker's flag is consulted: if A has the flag set and B has a different id but
        // the same IP, A.isSameBroker(B) is true, while B.isSameBroker(A) is false when B's flag
        // is false.
        if(isIPFixed) {
            return brokerIp.equals(target.getBrokerIp());
        }

        return false;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public ClusterProduct getClusterProduct() {
        return clusterProduct;
    }

    public void setClusterProduct(ClusterProduct clusterProduct) {
        this.clusterProduct = clusterProduct;
    }

    @Override
    public String toString() {
        // Prints only the cluster name, the IP (labelled machineIp) and the service types, not the
        // id or the status.
        return "ServiceBroker{" + "clusterName='" + clusterName + '\'' + ", machineIp='"
                + brokerIp + '\'' + ", serviceTypes=" + Arrays.toString(serviceTypes) + '}';
    }
}
