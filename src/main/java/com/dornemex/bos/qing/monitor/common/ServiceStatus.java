/*
 * Two-state status, running or stopped, of a monitored service.
 */
package com.dornemex.bos.qing.monitor.common;

public enum ServiceStatus {

    RUNNING,

    STOPPED
}
