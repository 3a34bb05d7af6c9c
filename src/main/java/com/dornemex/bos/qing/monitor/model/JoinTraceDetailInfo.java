/*
 * Records one step of a join trace: the left and right entity descriptions with their row counts,
 * the join type and strategy, the step's cost, its step index and a result text. ErrorJoinTrace
 * holds a list of these as its tracers. All fields are plain values with no checks.
 */
package com.dornemex.bos.qing.monitor.model;

public class JoinTraceDetailInfo {
    /**
     * Each side's entities are held as one string, unlike ErrorJoinTrace.allJoinEntity, which is a
     * set.
     */
    private String leftEntities;
    private String rightEntities;
    private long leftRowCount;
    private long rightRowCount;
    private String joinType;
    private String strategy;
    /**
     * Stored as given; no unit is fixed by this class.
     */
    private long joinCost;
    /**
     * Defaults to 0 until setStepIndex is called, and nothing here keeps indexes unique within a
     * trace.
     */
    private int stepIndex;
    private String result;

    public int getStepIndex() {
        return stepIndex;
    }

    public void setLeftEntities(String leftEntities) {
        this.leftEntities = leftEntities;
    }

    public void setRightEntities(String rightEntities) {
        this.rightEntities = rightEntities;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public String getLeftEntities() {
        return leftEntities;
    }

    public String getRightEntities() {
        return rightEntities;
    }

    public long getLeftRowCount() {
        return leftRowCount;
    }

    public void setLeftRowCount(long leftRowCount) {
        this.leftRowCount = leftRowCount;
    }

    public long getRightRowCount() {
        return rightRowCount;
    }

    public void setRightRowCount(long rightRowCount) {
        this.rightRowCount = rightRowCount;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public long getJoinCost() {
        return joinCost;
    }

    public void setJoinCost(long joinCost) {
        this.joinCost = joinCost;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
