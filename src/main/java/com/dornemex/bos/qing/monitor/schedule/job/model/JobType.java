/*
 * Kinds of job a request can ask for; only thread dump exists.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

public enum JobType {
    THREAD_DUMP
}
