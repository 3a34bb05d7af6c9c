/*
 * Static facade over one Quartz scheduler, whose factory comes from JNDI when the lookup works and
 * is a default StdSchedulerFactory otherwise. Each method asks the factory for its scheduler on
 * every call. StdSchedulerFactory hands back the scheduler it already created on later calls, so
 * scheduling, listeners and start all act on one instance. Quartz fires no triggers until start
 * has been called, although jobs may be scheduled before that.
 */
package com.dornemex.bos.qing.monitor.schedule;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.JobListener;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.TriggerListener;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

public class MonitorScheduler {
    
    private static Logger logger = Logger.getLogger(MonitorScheduler.class);
    
    /**
     * Set once in the static block. The null checks in each method cover a JNDI entry that is
     * bound to null, because the cast lets null through.
     */
    private static StdSchedulerFactory schedulerFactory;
    
    static {
        try {
            InitialContext ic = new InitialContext();
            // If the bound object is not a StdSchedulerFactory, the cast throws
            // ClassCastException. The catch does not handle that, so loading this class fails.
            schedulerFactory = (StdSchedulerFactory) ic.lookup("java:comp/env/quartz/monitorSchedule");
        } catch (NamingException e) {
            // JNDI查找失败时，退回使用默认的StdSchedulerFactory
            logger.error(e);
            // The default factory loads its configuration the standard Quartz way, from
            // quartz.properties when present and from built-in defaults otherwise.
            schedulerFactory = new StdSchedulerFactory();
        }
    }
    
    public static void start() {
        if (null == schedulerFactory) {
            return;
        }
        try {
            // Wraps the checked SchedulerException in a RuntimeException, so callers need no
            // throws clause; the other methods pass SchedulerException straight through.
            schedulerFactory.getScheduler().start();
        } catch (SchedulerException e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void scheduleJob(JobDetail jobDetail, Trigger trigger) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        // Quartz rejects a job or trigger whose key already exists with
        // ObjectAlreadyExistsException, a kind of SchedulerException.
        schedulerFactory.getScheduler().scheduleJob(jobDetail, trigger);
    }
    
    public static void deleteJob(JobKey jobKey) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        // Quartz also removes the job's triggers. It returns false when the job is absent, and
        // this method discards that result.
        schedulerFactory.getScheduler().deleteJob(jobKey);
    }
    
    public static void addJobListener(JobListener jobListener, GroupMatcher groupMatcher) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        // The matcher decides which job groups' executions the listener is told about.
        schedulerFactory.getScheduler().getListenerManager().addJobListener(jobListener, groupMatcher);
    }
    
    public static void addTriggerListener(TriggerListener triggerListener, GroupMatcher groupMatcher) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        schedulerFactory.getScheduler().getListenerManager().addTriggerListener(triggerListener, groupMatcher);
    }

    public static void unscheduleJob(String triggerId, String groupName) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        // Removes one trigger by id and group. When that is the last trigger of a non-durable job,
        // Quartz removes the job as well.
        schedulerFactory.getScheduler().unscheduleJob(new TriggerKey(triggerId, groupName));
    }
    
    public static void suspendJob(JobKey jobKey) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        // Pauses all of the job's triggers until resumeJob is called. Fire times missed while
        // paused are then handled by each trigger's misfire rule.
        schedulerFactory.getScheduler().pauseJob(jobKey);
    }
    public static void resumeJob(JobKey jobKey) throws SchedulerException {
        if (null == schedulerFactory) {
            return;
        }
        schedulerFactory.getScheduler().resumeJob(jobKey);
    }
}
