/*
 * Holds one named system setting: its key, its current value, a description, and a flag telling
 * whether it may be changed. Only the value can change after construction; setValue itself does
 * not check the flag.
 */
package com.dornemex.bos.qing.monitor.model;

/**
 * 系统参数
 */
public class SystemParam {
    private String key;
    private String value;
    private boolean editable;  //是否可修改
    private String desc;

    public SystemParam(String key, String value, boolean editable, String desc) {
        this.key = key;
        this.value = value;
        this.editable = editable;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public String getDesc() {
        return desc;
    }
}
