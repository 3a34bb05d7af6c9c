/*
 * Tells current events apart from historical ones, as two plain constants.
 */
package com.dornemex.bos.qing.monitor.model.event;

public enum EventType {

    CURRENT,

    HISTORY
}
