/*
 * Reply to a leader heartbeat. It reports success, the leader IP, the monitor epoch, the brokers
 * that have not checked in and whether a job socket should be started.
 */
package com.dornemex.bos.qing.monitor.model.http;

import java.util.HashSet;
import java.util.Set;

public class LeaderHeatBeatResponse {

    private String leaderIp;
    
    /**
     * Starts empty, so the getter returns a non-null set until setNotCheckinBrokers replaces it,
     * possibly with null. The getter returns the live set itself, not a copy.
     */
    private Set<String> notCheckinBrokers = new HashSet<String>();
    
    private long monitorEpoch;
        
    /**
     * Both booleans default to false, so a response counts as failed and asks for no job socket
     * unless they are set.
     */
    private boolean succeed;
    
    private boolean needStartJobSocket;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }


    public long getMonitorEpoch() {
        return monitorEpoch;
    }

    public void setMonitorEpoch(long monitorEpoch) {
        this.monitorEpoch = monitorEpoch;
    }

    public String getLeaderIp() {
        return leaderIp;
    }

    public void setLeaderIp(String leaderIp) {
        this.leaderIp = leaderIp;
    }

    public Set<String> getNotCheckinBrokers() {
        return notCheckinBrokers;
    }

    public void setNotCheckinBrokers(Set<String> notCheckinBrokers) {
        this.notCheckinBrokers = notCheckinBrokers;
    }

    public boolean isNeedStartJobSocket() {
        return needStartJobSocket;
    }

    public void setNeedStartJobSocket(boolean needStartJobSocket) {
        this.needStartJobSocket = needStartJobSocket;
    }
}
