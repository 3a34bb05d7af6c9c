/*
 * Three role values, LEADING, FOLLOWING and STANDALONE, for a node's role in its cluster.
 */
package com.dornemex.bos.qing.monitor.model;

public enum ZKRole {
    LEADING,
    FOLLOWING,
    STANDALONE
}
