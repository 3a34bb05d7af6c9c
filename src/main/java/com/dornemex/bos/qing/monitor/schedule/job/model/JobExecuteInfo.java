/*
 * Tracks one job's execution: its target service, schedule settings, status, error and count of
 * failed status syncs. The status starts at WAITING, and both status and exception are volatile,
 * so a write from one thread is seen by readers in other threads; the other fields are not
 * volatile. setException and setErrMsg also overwrite the status, so a caller that sets both the
 * status and an error decides the final status by the order of the calls. makeCopy gives a
 * separate instance that later field writes on this one do not affect.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

import com.dornemex.bos.qing.monitor.common.QingServiceType;

import java.sql.Date;

public class JobExecuteInfo {
    /**
     * Set only through the constructor; there is no setter, so makeCopy passes it to the
     * constructor.
     */
    private String jobId;
    private volatile JobStatus jobStatus = JobStatus.WAITING;
    private volatile Exception exception;
    private String serviceIp;
    private QingServiceType serviceType;
    private JobType jobType;

    private ScheduleType scheduleType;
    private String scheduleParams;
    private Date createTime;

    //状态同步失败次数
    private int syncFailedCounts = 0;

    //设置后任务状态置为ERROR
    private String errMsg;

    public JobExecuteInfo(String jobId) {
        this.jobId = jobId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        // Any call, even with null, forces ERROR, and the status is written before the message.
        this.jobStatus = JobStatus.ERROR;
        this.errMsg = errMsg;
    }

    public int getSyncFailedCounts() {
        return syncFailedCounts;
    }

    /**
     * Stores the count as given; nothing in this class increments or resets it.
     */
    public void setSyncFailedCounts(int syncFailedCounts) {
        this.syncFailedCounts = syncFailedCounts;
    }

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    /**
     * Sets the status alone and leaves exception and errMsg untouched, so RUNNING can sit
     * alongside a stored exception.
     */
    public void setJobStatus(JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;

        // A null exception resets the status to WAITING, not to the status held before the error.
        // For example, RUNNING followed by setException(e) gives ERROR, and a later
        // setException(null) gives WAITING.
        if (null == exception) {
            jobStatus = JobStatus.WAITING;
        } else {
            jobStatus = JobStatus.ERROR;
        }
    }

    public String getJobId() {
        return jobId;
    }

    public String getServiceIp() {
        return serviceIp;
    }

    public void setServiceIp(String serviceIp) {
        this.serviceIp = serviceIp;
    }

    public QingServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(QingServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public JobType getJobType() {
        return jobType;
    }

    public void setJobType(JobType jobType) {
        this.jobType = jobType;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleParams() {
        return scheduleParams;
    }

    public void setScheduleParams(String scheduleParams) {
        this.scheduleParams = scheduleParams;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a new instance with the same job id and assigns the listed fields. The exception and
     * createTime objects are shared by reference, not cloned.
     */
    public JobExecuteInfo makeCopy(){
        JobExecuteInfo copy = new JobExecuteInfo(jobId);
        copy.jobStatus = jobStatus;
        copy.serviceIp = serviceIp;
        copy.serviceType = serviceType;
        copy.exception = exception;
        copy.jobType = jobType;
        copy.scheduleType = scheduleType;
        copy.scheduleParams = scheduleParams;
        copy.createTime = createTime;
        copy.syncFailedCounts = syncFailedCounts;
        return copy;
    }
}
