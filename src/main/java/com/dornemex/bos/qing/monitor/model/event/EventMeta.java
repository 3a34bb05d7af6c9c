/*
 * Holds the settings for one kind of monitored event: its code, its description text, a numeric
 * severity, whether it is published, how many checks it takes and whether it is switched off. The
 * string constants name the known event codes, and each instance carries one such code in
 * eventCode. All fields are set through plain setters, and nothing here checks their values.
 */
package com.dornemex.bos.qing.monitor.model.event;

public class EventMeta {

    public final static String MEMORY_HIGH_PERCENT = "MEMORY_HIGH_PERCENT";
    
    public final static String MEM_OLD_SPACE_HIGH_PERCENT = "MEM_OLD_SPACE_HIGH_PERCENT";

    public static final String OUT_OF_MEMORY = "OUT_OF_MEMORY";
    
    public final static String CPU_HIGH_USAGE = "CPU_HIGH_USAGE";
    
    public final static String SERVICE_PROCESS_STOPPED = "SERVICE_PROCESS_STOPPED";
    
    public static final String ZK_CLIENT_DISCONNECT = "ZK_CLIENT_DISCONNECT";
    
    public final static String REDIS_CLIENT_DISCONNECT = "REDIS_CLIENT_DISCONNECT";
    
    public final static String QING_SERVICE_JMX_NOT_USABLE = "QING_SERVICE_JMX_NOT_USABLE";
    
    public final static String ZK_FOLLOWER_COUNT_INVALID = "ZK_FOLLOWER_COUNT_INVALID";
    
    public static final String ZK_APPROXIMATE_SIZE_TOO_BIG = "ZK_APPROXIMATE_SIZE_TOO_BIG";
    
    public static final String ZK_HIGH_OPEN_FILE_DESCRIPTOR = "ZK_HIGH_OPEN_FILE_DESCRIPTOR";
    
    public static final String THREAD_POOL_HIGH_USAGE = "THREAD_POOL_HIGH_USAGE";
    
    public static final String DFS_BUCKET_NOT_USABLE = "DFS_BUCKET_NOT_USABLE";
    
    public static final String DFS_BUCKET_GROUP_HIGH_USE_RATIO = "DFS_BUCKET_GROUP_HIGH_USE_RATIO";
    
    public static final String ZK_AVG_REQ_LATENCY_HIGH = "ZK_AVG_REQ_LATENCY_HIGH";
    
    public static final String ZK_OUTSTANDING_REQ_COUNT = "ZK_OUTSTANDING_REQ_COUNT";
    
    public static final String ZK_PENDING_SYNC_EXIST = "ZK_PENDING_SYNC_EXIST";
    
    /**
     * The value is "REDIS_MEM_HIGH_FRAGMENT_RATIO", which differs from the field name, so compare
     * codes against this constant rather than against a typed copy of the name.
     */
    public static final String REDIS_HIGH_MEM_FRAGMENT_RATIO = "REDIS_MEM_HIGH_FRAGMENT_RATIO";
    
    public static final String REDIS_MEM_LOW_FRAGMENT_RATIO = "REDIS_MEM_LOW_FRAGMENT_RATIO";

    public static final String REDIS_LOW_CACHE_HIT_RATIO = "REDIS_LOW_CACHE_HIT_RATIO";
    
    public static final String REDIS_BLOCK_CLIENT_EXIST = "REDIS_BLOCK_CLIENT_EXIST";
    
    public static final String REDIS_REJECT_CONNECTION_EXIST = "REDIS_REJECT_CONNECTION_EXIST";
    
    private String eventCode;

    private String desc;

    /**
     * EventLevel.isExist treats 1 to 4 as valid, from WARNING to CRITICAL, but the setter here
     * takes any int and does not enforce that range.
     */
    private int level;
    
    private boolean isNeedPublish;
    
    /**
     * Starts at 1 when never set; the setter accepts any value, including zero or negatives.
     */
    private int maxCheckCount = 1;
    
    public int getMaxCheckCount() {
        return maxCheckCount;
    }

    public void setMaxCheckCount(int maxCheckCount) {
        this.maxCheckCount = maxCheckCount;
    }

    /**
     * Marked volatile so that a change made by one thread through setDisable is seen by other
     * threads calling isDisable without locking.
     */
    private volatile boolean isDisable = false;

    private boolean formatDesc = false;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNeedPublish() {
        return isNeedPublish;
    }

    public void setNeedPublish(boolean needPublish) {
        this.isNeedPublish = needPublish;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

}
