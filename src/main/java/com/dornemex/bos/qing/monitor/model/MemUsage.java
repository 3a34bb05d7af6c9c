/*
 * Holds one heap memory reading: usage ratios for the whole heap, the old generation and eden, the
 * used amounts of eden and old generation, the maximum heap in two separate fields, and an
 * out-of-memory flag. All numbers start at 0 and the flag at false, so an instance that was never
 * filled reads as zero usage and not out of memory.
 */
package com.dornemex.bos.qing.monitor.model;

public class MemUsage {
    private double heapMemUsage = 0;
    //老年代使用率
    private double oldMemUsage = 0;
    //eden区使用率
    private double edenMemUsage = 0;
    /**
     * maxHeap and maxHeapByByte are not converted into each other here; each must be set on its
     * own.
     */
    private double maxHeap = 0;
    private double maxHeapByByte = 0;

    private double edenUsed = 0;
    private double oldUsed = 0;

    /**
     * Defaults to false; the accessor pair isOutOfMemory/setOutOfMemory makes the bean property
     * name outOfMemory.
     */
    private boolean isOutOfMemory;

    public boolean isOutOfMemory() {
        return isOutOfMemory;
    }

    public void setOutOfMemory(boolean outOfMemory) {
        isOutOfMemory = outOfMemory;
    }

    public double getHeapMemUsage() {
        return heapMemUsage;
    }

    public void setHeapMemUsage(double heapMemUsage) {
        this.heapMemUsage = heapMemUsage;
    }

    public double getOldMemUsage() {
        return oldMemUsage;
    }

    public void setOldMemUsage(double oldMemUsage) {
        this.oldMemUsage = oldMemUsage;
    }

    public double getMaxHeap() {
        return maxHeap;
    }

    public void setMaxHeap(double maxHeap) {
        this.maxHeap = maxHeap;
    }

    public double getEdenUsed() {
        return edenUsed;
    }

    public void setEdenUsed(double edenUsed) {
        this.edenUsed = edenUsed;
    }

    public double getOldUsed() {
        return oldUsed;
    }

    public void setOldUsed(double oldUsed) {
        this.oldUsed = oldUsed;
    }

    public double getEdenMemUsage() {
        return edenMemUsage;
    }

    public void setEdenMemUsage(double edenMemUsage) {
        this.edenMemUsage = edenMemUsage;
    }

    public double getMaxHeapByByte() {
        return maxHeapByByte;
    }

    public void setMaxHeapByByte(double maxHeapByByte) {
        this.maxHeapByByte = maxHeapByByte;
    }
}
