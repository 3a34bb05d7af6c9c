/*
 * Fluent builder that fills in one JobRequest through its setters. A caller starts with
 * newBuilder(jobId), chains the with/use methods in any order, and finishes with build().
 */
package com.dornemex.bos.qing.monitor.schedule.job;

import com.dornemex.bos.qing.monitor.common.QingServiceType;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobAction;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobRequest;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobType;
import com.dornemex.bos.qing.monitor.schedule.job.model.ScheduleType;

public class JobRequestBuilder {

    /**
     * One request instance, which every chained call mutates and build() returns as it is. Chained
     * calls made after build() therefore still change the returned object.
     */
    private JobRequest jobRequest = new JobRequest();

    private JobRequestBuilder() {
    }

    /**
     * Private, so the job id can only be set from newBuilder, once per builder.
     */
    private JobRequestBuilder withJobId(String jobId) {
        jobRequest.setJobId(jobId);
        return this;
    }

    public JobRequestBuilder withJobType(JobType jobType) {
        jobRequest.setJobType(jobType);
        return this;
    }

    public JobRequestBuilder withAction(JobAction action) {
        jobRequest.setAction(action);
        return this;
    }

    public JobRequestBuilder withScheduleType(ScheduleType scheduleType) {
        jobRequest.setScheduleType(scheduleType);
        return this;
    }

    public JobRequestBuilder withClusterName(String clusterName) {
        jobRequest.setClusterName(clusterName);
        return this;
    }

    public JobRequestBuilder withServiceType(QingServiceType serviceType) {
        jobRequest.setServiceType(serviceType);
        return this;
    }

    public JobRequestBuilder withServiceIp(String serviceIp) {
        jobRequest.setServiceIp(serviceIp);
        return this;
    }

    /**
     * Adds one schedule parameter per call; call it again for each further parameter.
     */
    public JobRequestBuilder useScheduleParams(String key, Object value) {
        jobRequest.addParam(key, value);
        return this;
    }

    /**
     * Returns the builder's own request, not a copy, so one builder yields exactly one request
     * object.
     */
    public JobRequest build() {
        return jobRequest;
    }

    public static JobRequestBuilder newBuilder(String jobId) {
        JobRequestBuilder jobRequestBuilder = new JobRequestBuilder();
        jobRequestBuilder.withJobId(jobId);
        return jobRequestBuilder;
    }
}
