/*
 * Runs a trivial Quartz job through MonitorScheduler. It checks that the job and trigger listeners
 * fire, and that suspend, resume, unschedule and delete act on the trigger and the job. The
 * latches are static because Quartz creates the job instance itself from its class, so the job can
 * only signal through shared state. States are read back from StdSchedulerFactory's default
 * scheduler, so the test assumes MonitorScheduler uses that same scheduler.
 */
package com.dornemex.bos.qing.monitor.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.listeners.JobListenerSupport;
import org.quartz.listeners.TriggerListenerSupport;

public class MonitorSchedulerTest {
    private static final CountDownLatch JOB_RAN = new CountDownLatch(1);
    private static final CountDownLatch JOB_LISTENED = new CountDownLatch(1);
    private static final CountDownLatch TRIGGER_LISTENED = new CountDownLatch(1);

    /**
     * Public, with an implicit public no-arg constructor, so that Quartz's default job factory can
     * instantiate it.
     */
    public static class MonitorJob implements Job {
        public void execute(JobExecutionContext context) {
            JOB_RAN.countDown();
        }
    }

    @Test
    public void runsAndControlsAMonitorJob() throws Exception {
        // The listeners are added before start so the first firing is observed; the matchers cover
        // every job group and every trigger group.
        MonitorScheduler.addJobListener(new JobListenerSupport() {
            public String getName() {
                return "test-job-listener";
            }

            public void jobWasExecuted(JobExecutionContext context, JobExecutionException e) {
                JOB_LISTENED.countDown();
            }
        }, GroupMatcher.anyJobGroup());
        MonitorScheduler.addTriggerListener(new TriggerListenerSupport() {
            public String getName() {
                return "test-trigger-listener";
            }

            public void triggerFired(Trigger trigger, JobExecutionContext context) {
                TRIGGER_LISTENED.countDown();
            }
        }, GroupMatcher.anyTriggerGroup());
        JobKey jobKey = new JobKey("thread-dump", "monitor");
        TriggerKey triggerKey = new TriggerKey("thread-dump-trigger", "monitor");
        // The trigger fires at once and then hourly, so it fires once within the test;
        // storeDurably keeps the job stored while it has no trigger.
        MonitorScheduler.scheduleJob(JobBuilder.newJob(MonitorJob.class).withIdentity(jobKey).storeDurably().build(),
                TriggerBuilder.newTrigger().withIdentity(triggerKey).startNow()
                        .withSchedule(SimpleScheduleBuilder.repeatHourlyForever()).build());
        MonitorScheduler.start();
        // Waits up to 10 seconds for each latch; a false result means the job did not run or a
        // listener was not called in time.
        assertTrue(JOB_RAN.await(10, TimeUnit.SECONDS));
        assertTrue(JOB_LISTENED.await(10, TimeUnit.SECONDS));
        assertTrue(TRIGGER_LISTENED.await(10, TimeUnit.SECONDS));

        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        // Suspending the job is expected to pause its trigger, and resuming it to return the
        // trigger to NORMAL.
        MonitorScheduler.suspendJob(jobKey);
        assertEquals(Trigger.TriggerState.PAUSED, scheduler.getTriggerState(triggerKey));
        MonitorScheduler.resumeJob(jobKey);
        assertEquals(Trigger.TriggerState.NORMAL, scheduler.getTriggerState(triggerKey));
        // Unschedule takes the trigger name and group as strings. After it the trigger is gone,
        // but the durable job stays until it is deleted.
        MonitorScheduler.unscheduleJob("thread-dump-trigger", "monitor");
        assertFalse(scheduler.checkExists(triggerKey));
        MonitorScheduler.deleteJob(jobKey);
        assertFalse(scheduler.checkExists(jobKey));
    }
}
