/*
 * Holds the monitor's thresholds and settings as SystemParam entries keyed by fixed names, in one
 * shared instance. initParams must run before any read: until then every lookup returns null and
 * the sorted list is empty. Values are stored as strings, and setParamValue changes only keys that
 * initParams created. The map is a plain HashMap with no locking, so threads that write and read
 * concurrently need their own coordination.
 */
package com.dornemex.bos.qing.monitor.util;

import com.dornemex.bos.qing.monitor.model.SystemParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统参数管理
 */
public class SystemParamMgr {

    /**
     * Keys of the entries initParams creates; getSystemParam and setParamValue look entries up by
     * these strings.
     */
    public static final String PUBLISH_URL = "Publish.Url";
    public static final String HEAP_HIGH_USAGE_THRESHOLD = "heap.high.usage.threshold";
    public static final String CPU_HIGH_USAGE_THRESHOLD = "cpu.high.usage.threshold";
    public static final String OLD_SPACE_HIGH_USAGE_THRESHOLD = "old.space.high.usage.threshold";
    public static final String THREAD_POOL_HIGH_USAGE_THRESHOLD="threadPool.high.usage.threshold";

    public static final String ZK_APPROXIMATE_BIG_SIZE = "zk.approximate.big.size.threshold";
    public static final String ZK_AVG_REQ_LATENCY = "zk.avg.req.latency.threshold";
    public static final String ZK_OUTSTANDING_REQ_COUNT = "zk.outstanding.req.count.threshold";
    public static final String ZK_PENDING_SYNC_COUNT = "zk.pending.sync.count.threshold";

    public static final String REDIS_LOW_MEM_FRAGMENT_RATIO = "redis.mem.low.fragment.ratio.threshold";
    public static final String REDIS_LOW_CACHE_HIT_RATIO = "redis.key.low.hit.ratio.threshold";
    public static final String REDIS_BLOCKED_CLIENTS = "redis.key.blocked.clients.threshold";
    public static final String REDIS_REJECTED_CONNECTIONS = "redis.key.rejected.connections.threshold";

    public static final String DFS_BUCKET_GROUP_HIGH_USE_RATIO = "dfs.bucket.group.high.use.ratio.threshold";
    /**
     * Created eagerly; the private constructor keeps every other class from making a second
     * instance.
     */
    private static final SystemParamMgr instance = new SystemParamMgr();
    private Map<String, SystemParam> paramsMap = new HashMap<>();

    private SystemParamMgr() {
    }

    public static SystemParamMgr getInstance() {
        return instance;
    }

    /**
     * Running this again replaces every entry with a fresh default and discards values set through
     * setParamValue.
     */
    public void initParams() {
        // The only entry whose value comes from a system property, and it is null when that
        // property is unset. Any property loading, such as EnvUtil.loadProperty, has to happen
        // before this call.
        paramsMap.put(PUBLISH_URL, new SystemParam(PUBLISH_URL, System.getProperty(PUBLISH_URL), true, "云之家推送群地址"));
        // The defaults mix scales, for example the ratio 0.95 for heap and the plain number 90 for
        // CPU, so each key must be read in its own scale.
        paramsMap.put(CPU_HIGH_USAGE_THRESHOLD, new SystemParam(CPU_HIGH_USAGE_THRESHOLD, "90", true, "单核cpu使用率"));
        paramsMap.put(HEAP_HIGH_USAGE_THRESHOLD, new SystemParam(HEAP_HIGH_USAGE_THRESHOLD, "0.95", true, "堆内存高使用率预警值"));
        paramsMap.put(OLD_SPACE_HIGH_USAGE_THRESHOLD, new SystemParam(OLD_SPACE_HIGH_USAGE_THRESHOLD, "0.7", true, "老年代高使用率预警值"));
        paramsMap.put(THREAD_POOL_HIGH_USAGE_THRESHOLD, new SystemParam(THREAD_POOL_HIGH_USAGE_THRESHOLD, "0.9", true, "计算服务线程池高使用率预警值"));


        paramsMap.put(ZK_APPROXIMATE_BIG_SIZE, new SystemParam(ZK_APPROXIMATE_BIG_SIZE, "1073741824", true, "ZK服务的快照体积过大预警值"));
        paramsMap.put(ZK_AVG_REQ_LATENCY, new SystemParam(ZK_AVG_REQ_LATENCY, "30", true, "ZK服务平均请求延迟预警值"));
        paramsMap.put(ZK_OUTSTANDING_REQ_COUNT, new SystemParam(ZK_OUTSTANDING_REQ_COUNT, "10", true, "ZK服务请求排队数量预警值"));
        paramsMap.put(ZK_PENDING_SYNC_COUNT, new SystemParam(ZK_PENDING_SYNC_COUNT, "0", true, "ZK服务follower节点未同步数量预警值"));

        paramsMap.put(REDIS_LOW_MEM_FRAGMENT_RATIO, new SystemParam(REDIS_LOW_MEM_FRAGMENT_RATIO, "0.9", true, "redis服务内存碎片率过低预警值"));
        paramsMap.put(REDIS_LOW_CACHE_HIT_RATIO, new SystemParam(REDIS_LOW_CACHE_HIT_RATIO, "0.9", true, "redis的key缓存命中率过低预警值"));
        paramsMap.put(REDIS_BLOCKED_CLIENTS, new SystemParam(REDIS_BLOCKED_CLIENTS, "0", true, "redis的阻塞客户端数量预警值"));
        paramsMap.put(REDIS_REJECTED_CONNECTIONS, new SystemParam(REDIS_REJECTED_CONNECTIONS, "0", true, "redis的被拒绝客户端数量预警值"));

        paramsMap.put(DFS_BUCKET_GROUP_HIGH_USE_RATIO, new SystemParam(DFS_BUCKET_GROUP_HIGH_USE_RATIO, "0.8", true, "dfs的bucket group的空间使用率过高预警值"));
    }

    public SystemParam getSystemParam(String paramKey) {
        // Returns null for an unknown key, or for any key before initParams has run.
        return paramsMap.get(paramKey);
    }

    /**
     * Returns a new list, so callers may reorder it, but it holds the same SystemParam objects as
     * the map.
     */
    public List<SystemParam> getAllSysParams() {
        List<SystemParam> params = new ArrayList<>();
        params.addAll(paramsMap.values());
        Collections.sort(params, new Comparator<SystemParam>() {
            @Override
            public int compare(SystemParam o1, SystemParam o2) {
                // Plain String.compareTo is case sensitive, so "Publish.Url" sorts before every
                // lowercase key, such as "cpu.high.usage.threshold".
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        return params;
    }

    /**
     * Unknown keys are ignored without any error, so a mistyped key, or a call made before
     * initParams, changes nothing.
     */
    public void setParamValue(String paramKey, String value) {
        SystemParam systemParam = paramsMap.get(paramKey);
        if (null != systemParam) {
            systemParam.setValue(value);
        }
    }
}
