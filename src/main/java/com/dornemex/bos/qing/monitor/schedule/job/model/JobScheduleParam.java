/*
 * Schedule parameters, each with a dotted key, a default value and a description.
 * END_MINUTES_AFTER and CRON_EXPRESSION have a null default.
 */
package com.dornemex.bos.qing.monitor.schedule.job.model;

/**
 * 调度参数
 */
public enum JobScheduleParam {
    BEGIN_AFTER_SECONDS("begin.after.seconds", 1, "设置几秒钟后开始执行"),
    REPEAT_COUNT("repeat.count", -1, "重复执行次数"),
    END_MINUTES_AFTER("end.minutes.after", null, "多少分钟后结束"),
    SCHEDULE_INTERVAL_IN_SECONDS("schedule.interval.in.seconds", 10, "调度频率"),
    CRON_EXPRESSION("cron.expression", null, "调度计划表达式");

    private String paramName;
    /**
     * Typed as Object so a default can be an Integer or null; readers have to cast it.
     */
    private Object value;
    private String desc;

    JobScheduleParam(String paramName, Object value, String desc) {
        this.paramName = paramName;
        this.value = value;
        this.desc = desc;
    }

    public String getParamName() {
        return paramName;
    }

    public Object getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
