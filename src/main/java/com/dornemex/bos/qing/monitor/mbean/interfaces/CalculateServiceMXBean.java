/*
 * Declares a JMX MXBean interface (the MXBean name suffix makes it one) offering two boolean
 * checks, a JoinMonitorInfo snapshot, a list of QingThreadPoolMonitorInfo and a void
 * testOutOfMemory operation.
 */
package com.dornemex.bos.qing.monitor.mbean.interfaces;

import com.dornemex.bos.qing.monitor.model.JoinMonitorInfo;
import com.dornemex.bos.qing.monitor.model.QingThreadPoolMonitorInfo;

import java.util.List;

public interface CalculateServiceMXBean {
    boolean isZkLockUsable();
    boolean isRedisUsable();
    JoinMonitorInfo getJoinMonitorInfo();
    List<QingThreadPoolMonitorInfo> getQingThreadPoolMonitorInfos();
    void testOutOfMemory();
}
