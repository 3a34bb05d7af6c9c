/*
 * Thread usage for one named pool; CalculateServiceMXBean.getQingThreadPoolMonitorInfos returns
 * one entry per pool. It holds the active count, maximum pool size, a usage ratio, and counts of
 * long-running and rejected threads, all set independently.
 */
package com.dornemex.bos.qing.monitor.model;

public class QingThreadPoolMonitorInfo {
    private String threadPoolName;
    private int currentActiveCount;
    private int maxPoolSize;
    /**
     * Stored as given, not computed from the counts above; if the caller uses active divided by
     * maximum, 6 active threads in a pool of 8 gives 0.75.
     */
    private double useRatio;
    private int longRunningThreadCount;
    /**
     * Held as an int like the other counts, so it does not grow beyond Integer.MAX_VALUE.
     */
    private int rejectedThreadCount;

    public String getThreadPoolName() {
        return threadPoolName;
    }

    public void setThreadPoolName(String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }

    public int getCurrentActiveCount() {
        return currentActiveCount;
    }

    public void setCurrentActiveCount(int currentActiveCount) {
        this.currentActiveCount = currentActiveCount;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public double getUseRatio() {
        return useRatio;
    }

    public void setUseRatio(double useRatio) {
        this.useRatio = useRatio;
    }

    public int getLongRunningThreadCount() {
        return longRunningThreadCount;
    }

    public void setLongRunningThreadCount(int longRunningThreadCount) {
        this.longRunningThreadCount = longRunningThreadCount;
    }

    public int getRejectedThreadCount() {
        return rejectedThreadCount;
    }

    public void setRejectedThreadCount(int rejectedThreadCount) {
        this.rejectedThreadCount = rejectedThreadCount;
    }
}
