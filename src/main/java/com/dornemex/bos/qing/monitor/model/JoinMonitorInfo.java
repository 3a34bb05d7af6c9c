/*
 * Snapshot of join-calculation statistics returned by CalculateServiceMXBean.getJoinMonitorInfo.
 * It holds current counts for the queue, retry, blocked and delayed tasks, cumulative totals for
 * submitted, succeeded, timed-out and interrupted tasks, and ErrorJoinTrace records for failed
 * tasks. Being an MXBean return type, JMX maps it through its getter properties. Every field is an
 * independent value that the class never derives or checks against another field.
 */
package com.dornemex.bos.qing.monitor.model;

import java.util.ArrayList;
import java.util.List;

public class JoinMonitorInfo {
    /**
     * The two current task counts are int while the other counters are long; no setter checks one
     * counter against another, so relations such as succeeded not exceeding submitted rest on the
     * code that fills them.
     */
    private int currentTaskSize;  //队列中任务数
    private int currentRetryTaskSize;  //等待重试和超时重试的任务数
    private long totalTimeoutTaskSize;  //总超时任务数
    private long totalInterruptedTaskSize;  //总被中断任务数
    private long currentBlockedSize;  //当前队列阻塞数
    private long currentDelayedSize;   //当前有待重新入队的任务数
    private long totalSubmitSize;   //提交到关联计算队列的数量
    private long totalSucceedSize;   //成功执行的数量
    /**
     * Starts as an empty list, so getErrorJoinTraces returns a non-null list unless
     * setErrorJoinTraces(null) is called.
     */
    private List<ErrorJoinTrace> errorJoinTraces = new ArrayList<>();

    /**
     * Hands back the live list, not a copy, so traces can be appended to it directly.
     */
    public List<ErrorJoinTrace> getErrorJoinTraces() {
        return errorJoinTraces;
    }

    public void setErrorJoinTraces(List<ErrorJoinTrace> errorJoinTraces) {
        this.errorJoinTraces = errorJoinTraces;
    }

    public long getCurrentBlockedSize() {
        return currentBlockedSize;
    }

    public void setCurrentBlockedSize(long currentBlockedSize) {
        this.currentBlockedSize = currentBlockedSize;
    }

    public long getCurrentDelayedSize() {
        return currentDelayedSize;
    }

    public void setCurrentDelayedSize(long currentDelayedSize) {
        this.currentDelayedSize = currentDelayedSize;
    }

    public int getCurrentTaskSize() {
        return currentTaskSize;
    }

    public void setCurrentTaskSize(int currentTaskSize) {
        this.currentTaskSize = currentTaskSize;
    }

    public int getCurrentRetryTaskSize() {
        return currentRetryTaskSize;
    }

    public void setCurrentRetryTaskSize(int currentRetryTaskSize) {
        this.currentRetryTaskSize = currentRetryTaskSize;
    }

    public long getTotalTimeoutTaskSize() {
        return totalTimeoutTaskSize;
    }

    public void setTotalTimeoutTaskSize(long totalTimeoutTaskSize) {
        this.totalTimeoutTaskSize = totalTimeoutTaskSize;
    }

    public long getTotalInterruptedTaskSize() {
        return totalInterruptedTaskSize;
    }

    public void setTotalInterruptedTaskSize(long totalInterruptedTaskSize) {
        this.totalInterruptedTaskSize = totalInterruptedTaskSize;
    }

    public long getTotalSubmitSize() {
        return totalSubmitSize;
    }

    public void setTotalSubmitSize(long totalSubmitSize) {
        this.totalSubmitSize = totalSubmitSize;
    }

    public long getTotalSucceedSize() {
        return totalSucceedSize;
    }

    public void setTotalSucceedSize(long totalSucceedSize) {
        this.totalSucceedSize = totalSucceedSize;
    }
}
