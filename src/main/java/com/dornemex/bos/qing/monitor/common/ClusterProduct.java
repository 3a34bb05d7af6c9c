/*
 * Enumerates cluster products, each carrying a display description returned by getDesc.
 */
package com.dornemex.bos.qing.monitor.common;

public enum ClusterProduct {

    GALAXY("星空"), COSMIC("苍穹"), JDY("星辰"), KIS("KIS");

    private String desc;

    ClusterProduct(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
