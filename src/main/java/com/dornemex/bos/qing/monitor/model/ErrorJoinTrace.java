/*
 * Mutable holder describing one failed join task: when the error happened, the task id and start
 * time, how it was cancelled, step-by-step trace records, old-generation usage ratios, the
 * datasets involved and the total written. JoinMonitorInfo keeps these in its errorJoinTraces
 * list. Nothing is computed here, and each field is set on its own by whoever builds the record.
 */
package com.dornemex.bos.qing.monitor.model;

import java.util.List;
import java.util.Set;

public class ErrorJoinTrace {
    private long errHappenTime; //异常发生时间
    private String joinTaskId;  //关联任务id
    /**
     * Null until setTracers is called; each element describes one join step as a
     * JoinTraceDetailInfo.
     */
    private List<JoinTraceDetailInfo> tracers; //关联跟踪信息
    private String cancelType; //中断类型(手动，系统)
    private List<Double> oldSpaceUsedRatios; //两次gc后老年代占用比情况
    private Set<String> allJoinEntity; //关联中所有涉及到的数据集
    private long totalWriteCount; //关联任务总写入量
    private long taskBeginTime; //任务开始执行时间

    public long getErrHappenTime() {
        return errHappenTime;
    }

    public void setErrHappenTime(long errHappenTime) {
        this.errHappenTime = errHappenTime;
    }

    public String getJoinTaskId() {
        return joinTaskId;
    }

    public void setJoinTaskId(String joinTaskId) {
        this.joinTaskId = joinTaskId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
     * trace.
     */
    public List<JoinTraceDetailInfo> getTracers() {
        return tracers;
    }

    public void setTracers(List<JoinTraceDetailInfo> tracers) {
        this.tracers = tracers;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public List<Double> getOldSpaceUsedRatios() {
        return oldSpaceUsedRatios;
    }

    public void setOldSpaceUsedRatios(List<Double> oldSpaceUsedRatios) {
        this.oldSpaceUsedRatios = oldSpaceUsedRatios;
    }

    /**
     * Also the stored set itself, so it is null until setAllJoinEntity is called, and edits by a
     * caller are shared.
     */
    public Set<String> getAllJoinEntity() {
        return allJoinEntity;
    }

    public void setAllJoinEntity(Set<String> allJoinEntity) {
        this.allJoinEntity = allJoinEntity;
    }

    public long getTotalWriteCount() {
        return totalWriteCount;
    }

    public void setTotalWriteCount(long totalWriteCount) {
        this.totalWriteCount = totalWriteCount;
    }

    public long getTaskBeginTime() {
        return taskBeginTime;
    }

    public void setTaskBeginTime(long taskBeginTime) {
        this.taskBeginTime = taskBeginTime;
    }
}
