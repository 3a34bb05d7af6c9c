/*
 * Whether a job is timed by simple parameters or by a cron expression.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

public enum ScheduleType {
    SIMPLE, CRON
}
