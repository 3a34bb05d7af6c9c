/*
 * Checked exception for failed job operations, built from a message or a wrapped cause.
 */
package com.dornemex.bos.qing.monitor.schedule.job.exception;

/**
 * 与任务相关的操作异常
 */
public class JobActionException extends Exception {
    public JobActionException(String msg) {
        super(msg);
    }

    public JobActionException(Throwable throwable) {
        super(throwable);
    }
}
