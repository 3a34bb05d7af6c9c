/*
 * Checked exception signalling that an MBean failed to start, keeping the cause.
 */
package com.dornemex.bos.qing.monitor.mbean.exception;

public class MBeanStartException extends Exception {

    public MBeanStartException(String message, Throwable e) {
        super(message,e);
    }
}
