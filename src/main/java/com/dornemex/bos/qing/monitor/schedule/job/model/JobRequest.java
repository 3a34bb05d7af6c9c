/*
 * Carries one scheduling request as plain mutable fields: the job id, job type, action and
 * schedule type, plus the target cluster, service type and service address. A free-form parameter
 * map travels with these fields.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

import com.dornemex.bos.qing.monitor.common.QingServiceType;

import java.util.HashMap;
import java.util.Map;

public class JobRequest {
    private String jobId;
    private JobType jobType;
    private JobAction action;
    private ScheduleType scheduleType;
    private String clusterName;
    private QingServiceType serviceType;
    private String serviceIp;

    //调度参数
    private Map<String, Object> params = new HashMap<>();

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public JobType getJobType() {
        return jobType;
    }

    public void setJobType(JobType jobType) {
        this.jobType = jobType;
    }

    public JobAction getAction() {
        return action;
    }

    public void setAction(JobAction action) {
        this.action = action;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public QingServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(QingServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceIp() {
        return serviceIp;
    }

    public void setServiceIp(String serviceIp) {
        this.serviceIp = serviceIp;
    }

    /**
     * Returns the live map, not a copy, so entries added through it are seen by later readers. It
     * starts empty and has no setter, so it is never null.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Uses HashMap.put, so a repeated key replaces the earlier value, and null keys and values are
     * accepted.
     */
    public void addParam(String key, Object value) {
        params.put(key, value);
    }
}
