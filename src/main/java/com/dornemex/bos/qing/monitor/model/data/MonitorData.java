/*
 * Carries one report from a service: the service type and IP that sent it, its broker and cluster,
 * an array of SceneData entries, and whether it goes out at once or with the heartbeat. It holds
 * no logic beyond field access and a string form.
 */
package com.dornemex.bos.qing.monitor.model.data;

import com.dornemex.bos.qing.monitor.common.QingServiceType;

import java.util.Arrays;

/**
 * 监控数据。服务上报的监控场景数据对象。
 */
public class MonitorData {
    public static final int UPLOAD_IMMEDIATE = 0;
    public static final int UPLOAD_IN_HEARTBEAT = 1;

    private QingServiceType serviceType;
    private String fromServiceIp;
    private SceneData[] sceneDatas;
    private String brokerId;
    
    private String clusterName;
    
    /**
     * MonitorData可以选择立即上报，或作为心跳数据进行上报。
     *
     * @see #UPLOAD_IMMEDIATE
     * @see #UPLOAD_IN_HEARTBEAT
     */
    private int uploadType = UPLOAD_IN_HEARTBEAT;

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public QingServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(QingServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Returns the stored array itself, so changes the caller makes show up here.
     */
    public SceneData[] getData() {
        return sceneDatas;
    }

    public void setData(SceneData[] data) {
        this.sceneDatas = data;
    }

    public String getFromServiceIp() {
        return fromServiceIp;
    }

    public void setFromServiceIp(String fromServiceIp) {
        this.fromServiceIp = fromServiceIp;
    }

    public int getUploadType() {
        return uploadType;
    }

    /**
     * Any int is stored; nothing checks it against the two constants above.
     */
    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    @Override
    public String toString() {
        // Lists only service type, source IP and scenes; broker, cluster and upload type do not
        // appear.
        return "MonitorData{" +
                "serviceType=" + serviceType +
                ", fromServiceIp='" + fromServiceIp + '\'' +
                ", sceneDatas=" + Arrays.toString(sceneDatas) +
                '}';
    }
}
