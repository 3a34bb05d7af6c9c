/*
 * Declares a JMX MXBean interface that reports a boolean check, a BucketGroupMonitorInfo, two long
 * values named as times, and a JSON string.
 */
package com.dornemex.bos.qing.monitor.mbean.interfaces;

import com.dornemex.bos.qing.monitor.model.dfs.BucketGroupMonitorInfo;

public interface DFSServiceMXBean {
    boolean isZkLockUsable();

    BucketGroupMonitorInfo getBucketGroupMonitorInfos();

    long getBucketDataRecentUpdateTime();
    long getZkDFSImgNodeUpdateTime();

    String getZkDfsImgNodeJsonData();
}
