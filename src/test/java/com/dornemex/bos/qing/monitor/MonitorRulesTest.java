/*
 * Checks several small rules of the monitor model through their public methods. They cover when
 * two brokers count as the same, when a service runs in the leader or supports JMX, the valid
 * ranges of field data types and event levels, and how a job's status follows its error state and
 * survives a copy.
 */
package com.dornemex.bos.qing.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornemex.bos.qing.monitor.common.QingServiceType;
import com.dornemex.bos.qing.monitor.model.ServiceBroker;
import com.dornemex.bos.qing.monitor.model.ServiceInfo;
import com.dornemex.bos.qing.monitor.model.data.FieldDataType;
import com.dornemex.bos.qing.monitor.model.event.EventLevel;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobExecuteInfo;
import com.dornemex.bos.qing.monitor.schedule.job.model.JobStatus;

import org.junit.Test;

public class MonitorRulesTest {

    /**
     * Builds a broker from the three fields the isSameBroker cases below vary.
     */
    private static ServiceBroker broker(String brokerId, String brokerIp, boolean ipFixed) {
        ServiceBroker broker = new ServiceBroker();
        broker.setBrokerId(brokerId);
        broker.setBrokerIp(brokerIp);
        broker.setIPFixed(ipFixed);
        return broker;
    }

    @Test
    public void sameBrokerBySameIdOrBySameFixedIp() {
        // The cases show these rules. The same id matches whatever the IP. A different id matches
        // when the IPs are equal and the receiver's IP is fixed, but not when neither is fixed. A
        // null broker gives false.
        assertTrue(broker("b1", "host-a", false).isSameBroker(broker("b1", "host-b", false)));
        assertTrue(broker("b1", "host-a", true).isSameBroker(broker("b2", "host-a", false)));
        assertFalse(broker("b1", "host-a", false).isSameBroker(broker("b2", "host-a", false)));
        assertFalse(broker("b1", "host-a", true).isSameBroker(null));
    }

    @Test
    public void serviceRunsInLeaderSupportsJmxAndLeaderOnlyTypes() {
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceType(QingServiceType.CALCULATE);
        // The run-in-leader flag is read from custom info, so it is false until the
        // KEY_RUN_IN_LEADER entry is added with the string true.
        assertFalse(serviceInfo.isRunInLeader());
        serviceInfo.addCustomInfo(ServiceInfo.KEY_RUN_IN_LEADER, "true");
        assertTrue(serviceInfo.isRunInLeader());
        // JMX support depends on the service type: calculate supports it and redis does not.
        assertTrue(serviceInfo.supportJmx());
        serviceInfo.setServiceType(QingServiceType.REDIS);
        assertFalse(serviceInfo.supportJmx());

        assertTrue(QingServiceType.isOnlySupportedForLeaderBroker(QingServiceType.REDIS));
        assertFalse(QingServiceType.isOnlySupportedForLeaderBroker(QingServiceType.DFS));
    }

    @Test
    public void dataTypesAndEventLevelsAtTheirEdges() {
        // Valid field data types are 0 through 3 and valid event levels are 1 through 4; each
        // bound and the value just outside it are tested.
        assertTrue(FieldDataType.isValid(0));
        assertTrue(FieldDataType.isValid(3));
        assertFalse(FieldDataType.isValid(-1));
        assertFalse(FieldDataType.isValid(4));
        assertTrue(EventLevel.isExist(1));
        assertTrue(EventLevel.isExist(4));
        assertFalse(EventLevel.isExist(0));
        assertFalse(EventLevel.isExist(5));
    }

    @Test
    public void jobStatusFollowsErrorsAndTheCopyKeepsIt() {
        JobExecuteInfo info = new JobExecuteInfo("dump-1");
        // A new job starts as WAITING. An exception or an error message turns it to ERROR, and
        // clearing the exception alone returns it to WAITING.
        assertEquals(JobStatus.WAITING, info.getJobStatus());
        info.setException(new IllegalStateException("dump failed"));
        assertEquals(JobStatus.ERROR, info.getJobStatus());
        info.setException(null);
        assertEquals(JobStatus.WAITING, info.getJobStatus());
        info.setErrMsg("no such service");
        assertEquals(JobStatus.ERROR, info.getJobStatus());

        info.setServiceIp("calc-host-1");
        // The copy is taken while the status is ERROR; changing the original to RUNNING afterwards
        // must leave the copy's id, IP and status as they were.
        JobExecuteInfo copy = info.makeCopy();
        info.setJobStatus(JobStatus.RUNNING);
        assertEquals("dump-1", copy.getJobId());
        assertEquals("calc-host-1", copy.getServiceIp());
        assertEquals(JobStatus.ERROR, copy.getJobStatus());
    }
}
