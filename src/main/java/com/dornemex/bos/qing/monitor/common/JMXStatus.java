/*
 * Two-state flag telling whether a JMX connection can be used.
 */
package com.dornemex.bos.qing.monitor.common;

public enum JMXStatus {

    USABLE,

    UNUSABLE
}
