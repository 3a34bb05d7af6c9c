/*
 * Live state of one service process: its process id, an out-of-memory flag and a ServiceStatus.
 * The constructor starts it with an empty process id, no out-of-memory and STOPPED. The fields are
 * volatile, so a value set by one thread is visible to readers in other threads without locking.
 */
package com.dornemex.bos.qing.monitor.model;

import com.dornemex.bos.qing.monitor.common.ServiceStatus;

public class ServiceRuntime {
    private volatile String processId;
    private volatile boolean isOutOfMemory;
    private volatile ServiceStatus serviceStatus;

    public ServiceRuntime() {
        processId = "";
        isOutOfMemory = false;
        serviceStatus = ServiceStatus.STOPPED;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public boolean isOutOfMemory() {
        return isOutOfMemory;
    }

    public void setOutOfMemory(boolean outOfMemory) {
        isOutOfMemory = outOfMemory;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
