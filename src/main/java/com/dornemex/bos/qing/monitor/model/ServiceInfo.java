/*
 * Describes one service instance by type and IP, together with a free-form string map of extra
 * settings and a ServiceRuntime that holds its live state. The KEY_ constants are keys into that
 * map, used through addCustomInfo and getCustomInfo. isRunInLeader interprets one of those keys,
 * and supportJmx marks which service types qualify.
 */
package com.dornemex.bos.qing.monitor.model;

import com.dornemex.bos.qing.monitor.common.QingServiceType;

import java.util.HashMap;
import java.util.Map;

public class ServiceInfo {
    public static final String KEY_MBEAN_NAME = "mbean";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_RMI_PORT = "rmiPort";
    public static final String KEY_MAIN_CLASS = "mainClass";

    public static final String KEY_REDIS_PORT = "port";
    public static final String KEY_REDIS_PWD = "pwd";

    public static final String KEY_RUN_IN_LEADER = "runInLeader";
    public static final String KEY_ZK_COUNT = "zkCount";

    private QingServiceType serviceType;
    private String serviceIp;
    private Map<String, String> serviceInfos = new HashMap<>();
    /**
     * Created once per ServiceInfo and has no setter, so callers update this same runtime object
     * in place.
     */
    private ServiceRuntime runtimeInfo = new ServiceRuntime();

    /**
     * A second call with the same key replaces the earlier value.
     */
    public void addCustomInfo(String key, String value) {
        serviceInfos.put(key, value);
    }

    public String getCustomInfo(String key) {
        return serviceInfos.get(key);
    }

    public ServiceRuntime getRuntimeInfo() {
        return runtimeInfo;
    }

    public String getServiceIp() {
        return serviceIp;
    }

    public void setServiceIp(String serviceIp) {
        this.serviceIp = serviceIp;
    }

    public QingServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(QingServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public Map<String, String> getServiceInfos() {
        return serviceInfos;
    }

    public boolean isRunInLeader() {
        // Boolean.valueOf is true only for the text "true" in any letter case, so "yes" or "1"
        // gives false, as does a missing key.
        String value = getCustomInfo(KEY_RUN_IN_LEADER);
        if(null != value) {
            return Boolean.valueOf(value);
        }

        return false;
    }

    /**
     * True only for ZOOKEEPER, CALCULATE and DFS; any other type, or a null serviceType, gives
     * false.
     */
    public boolean supportJmx() {
        return serviceType == QingServiceType.ZOOKEEPER
                || serviceType == QingServiceType.CALCULATE
                || serviceType == QingServiceType.DFS;
    }
}
