/*
 * Checks that JobRequestBuilder copies each value given to its fluent methods into the JobRequest
 * it builds.
 */
package com.dornemex.bos.qing.monitor.schedule.job;

import static org.junit.Assert.assertEquals;

import com.dornemex.bos.qing.monitor.common.QingServiceType;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobAction;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobRequest;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobScheduleParam;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobType;
import com.dornemex.bos.qing.monitor.schedule.job.model.ScheduleType;

import java.util.Collections;

import org.junit.Test;

public class JobRequestBuilderTest {

    @Test
    public void buildsARequestHoldingEveryValueGiven() {
        // useScheduleParams stores the value under the parameter name that JobScheduleParam
        // supplies.
        JobRequest request = JobRequestBuilder.newBuilder("dump-1").withJobType(JobType.THREAD_DUMP)
                .withAction(JobAction.CREATE).withScheduleType(ScheduleType.SIMPLE).withClusterName("c1")
                .withServiceType(QingServiceType.CALCULATE).withServiceIp("calc-host-1")
                .useScheduleParams(JobScheduleParam.REPEAT_COUNT.getParamName(), 3).build();
        assertEquals("dump-1", request.getJobId());
        assertEquals(JobType.THREAD_DUMP, request.getJobType());
        assertEquals(JobAction.CREATE, request.getAction());
        assertEquals(ScheduleType.SIMPLE, request.getScheduleType());
        assertEquals("c1", request.getClusterName());
        assertEquals(QingServiceType.CALCULATE, request.getServiceType());
        assertEquals("calc-host-1", request.getServiceIp());
        // The whole map is compared, so any extra default parameter in the request would fail this
        // check.
        assertEquals(Collections.<String, Object>singletonMap("repeat.count", 3), request.getParams());
    }
}
