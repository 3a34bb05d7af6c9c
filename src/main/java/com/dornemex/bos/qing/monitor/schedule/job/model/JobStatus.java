package com.dornemex.bos.qing.monitor.schedule.job.model;

/**
 * Lifecycle of a job. FINISH and ERROR are the two end states.
 */
public enum JobStatus {
    //待消费方领取
    WAITING,
    //消费方已经领取，未在消费方上执行
    SUBMITTING,
    //消费方执行
    RUNNING,
    //挂起状态
    SUSPEND,
    //正常结束
    FINISH,
    //异常结束
    ERROR
}
