/*
 * Operations that a job request or a broker reply can name.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

public enum JobAction {
    CREATE, SUSPEND, RESUME, STOP, NONE, STATUS_SYNC
}
