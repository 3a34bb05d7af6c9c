/*
 * Heartbeat payload that pairs a follower id with a growing list of monitoring data.
 */
package com.dornemex.bos.qing.monitor.model.http;

import com.dornemex.bos.qing.monitor.model.data.MonitorData;

import java.util.ArrayList;
import java.util.List;

public class FollowerHeartBeatRequest {

    private String followerId;
    
    /**
     * Starts as an empty list. addMonitorDatas appends to it rather than replacing it, and passing
     * null to it throws NullPointerException. The getter returns this same list, so changes a
     * caller makes to it change the request.
     */
    private List<MonitorData> monitorDataList = new ArrayList<MonitorData>();

    public String getFollowerId() {
        return followerId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public List<MonitorData> getMonitorDataList() {
        return monitorDataList;
    }
    
    public void addMonitorDatas(List<MonitorData> monitorDataList) {
        this.monitorDataList.addAll(monitorDataList);
    }
}
