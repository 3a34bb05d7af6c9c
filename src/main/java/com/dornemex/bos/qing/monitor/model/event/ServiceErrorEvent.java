/*
 * Tracks one occurrence of a monitored event, from when it happens to when it is restored, and
 * links back to its EventMeta for shared settings. Flags record whether it has been raised and
 * whether it has been confirmed. A counter records how many times in a row it has happened.
 */
package com.dornemex.bos.qing.monitor.model.event;

public class ServiceErrorEvent {
    
    private String desc;

    private long happenTime;
    
    private boolean isRestored;
    
    private long restoreTime;
    
    private EventMeta eventMeta;
    
    private long seq;
    
    private boolean isRaised = false; // 已经显示并push
    
    private boolean isConfirmed = false; 
    
    /**
     * Starts at 1 for the first occurrence; the only change made here is incrContinueHappenTimes,
     * which adds one, and nothing here resets it.
     */
    private int continueHappenTimes = 1;

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public EventMeta getEventMeta() {
        return eventMeta;
    }

    public void setEventMeta(EventMeta eventMeta) {
        this.eventMeta = eventMeta;
    }

    public String getDesc() {
        // Falls back to the meta's description when no description of its own was set. If both
        // desc and eventMeta are null, this throws NullPointerException.
        return desc == null ? eventMeta.getDesc() : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(long happenTime) {
        this.happenTime = happenTime;
    }

    public boolean isRestored() {
        return isRestored;
    }

    public void setRestored(boolean restored) {
        isRestored = restored;
    }

    public long getRestoreTime() {
        return restoreTime;
    }

    public void setRestoreTime(long restoreTime) {
        this.restoreTime = restoreTime;
    }

    public int getContinueHappenTimes() {
        return continueHappenTimes;
    }

    public void incrContinueHappenTimes() {
        this.continueHappenTimes++;
    }

    public boolean isRaised() {
        return isRaised;
    }

    public void setRaised(boolean raised) {
        isRaised = raised;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }
}
