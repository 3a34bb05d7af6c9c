/*
 * Check-in reply that names the leader's IP address and carries an epoch number.
 */
package com.dornemex.bos.qing.monitor.model.http;

public class CheckInResponse {
    
    private String leaderIp;

    private long epoch;
    
    public String getLeaderIp() {
        return leaderIp;
    }

    public void setLeaderIp(String leaderIp) {
        this.leaderIp = leaderIp;
    }

    public long getEpoch() {
        return epoch;
    }

    public void setEpoch(long epoch) {
        this.epoch = epoch;
    }

}
