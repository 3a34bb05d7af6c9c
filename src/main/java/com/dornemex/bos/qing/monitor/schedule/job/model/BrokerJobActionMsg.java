/*
 * Mutable message carrying a broker's reply about a job. It records which job and request id it
 * answers, what kind of reply it is, whether it succeeded, and the resulting status, action and
 * text, plus the sending broker's IP.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

public class BrokerJobActionMsg {

    /**
     * Values for msgType. The field is a plain int, so nothing here stops other values from being
     * set.
     */
    public static final int MSG_TYPE_DUMMY_RESPONSE = -1;
    public static final int MSG_TYPE_JOB_ACTION_RESPONSE = 1;
    public static final int MSG_TYPE_JOB_SCHEDULE_FINISH_RESPONSE = 2;

    /**
     * Values for code. An unset code stays 0, which equals MSG_CODE_SUCCEED, so a message whose
     * code was never set reads as success.
     */
    public static final int MSG_CODE_SUCCEED = 0;
    public static final int MSG_CODE_ERROR = -1;

    private String jobId;
    private long reqId;
    /**
     * An unset msgType stays 0, which matches none of the MSG_TYPE constants.
     */
    private int msgType;
    private int code;
    private JobStatus jobStatus;
    private String msgContent;
    private JobAction jobAction;
    private String fromBrokerIp;

    public long getReqId() {
        return reqId;
    }

    public void setReqId(long reqId) {
        this.reqId = reqId;
    }

    public String getFromBrokerIp() {
        return fromBrokerIp;
    }

    public void setFromBrokerIp(String fromBrokerIp) {
        this.fromBrokerIp = fromBrokerIp;
    }

    public JobAction getJobAction() {
        return jobAction;
    }

    public void setJobAction(JobAction jobAction) {
        this.jobAction = jobAction;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }
}
