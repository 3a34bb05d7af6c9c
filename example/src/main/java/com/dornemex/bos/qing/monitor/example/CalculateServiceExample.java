/*
 * Serves fixed sample monitoring figures as a calculate-service MXBean and then reads them back
 * through a JMX client in the same process. Provider supplies the bean's object name and a fresh
 * instance through IQingMBeanInfoProvider. main loads properties, starts the monitor MBean server,
 * connects over RMI to the port held in a system property, and prints the join and thread-pool
 * figures through an MXBean proxy. The order in main matters: the properties and the server must
 * be in place before the port is read and the connection is made.
 */
package com.dornemex.bos.qing.monitor.example;

import com.dornemex.bos.qing.monitor.extension.IQingMBeanInfoProvider;
import com.dornemex.bos.qing.monitor.mbean.interfaces.CalculateServiceMXBean;
import com.dornemex.bos.qing.monitor.model.ErrorJoinTrace;
import com.dornemex.bos.qing.monitor.model.JoinMonitorInfo;
import com.dornemex.bos.qing.monitor.model.JoinTraceDetailInfo;
import com.dornemex.bos.qing.monitor.model.QingThreadPoolMonitorInfo;
import com.dornemex.bos.qing.monitor.util.EnvUtil;
import com.dornemex.bos.qing.monitor.util.QingMonitorMbeanStarter;

import java.util.Collections;
import java.util.List;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * 示例：扮演一个计算服务，启动监控mbean后用jmx客户端读回
 */
public class CalculateServiceExample implements CalculateServiceMXBean {
    /**
     * Both Provider and the proxy lookup in main use this name, so registration and lookup cannot
     * drift apart.
     */
    private static final String MBEAN_NAME = "com.dornemex.bos.qing:type=CalculateService";

    public static class Provider implements IQingMBeanInfoProvider {
        @Override
        public String getMBeanName() {
            return MBEAN_NAME;
        }

        @Override
        public Object getMBeanInstance() {
            // Each call makes a new instance, but the bean holds no state, so every instance
            // reports the same figures.
            return new CalculateServiceExample();
        }
    }

    @Override
    public boolean isZkLockUsable() {
        return true;
    }

    @Override
    public boolean isRedisUsable() {
        return true;
    }

    @Override
    public JoinMonitorInfo getJoinMonitorInfo() {
        // Builds one sample: 3 running join tasks, 120 submitted and 117 succeeded, plus one
        // failed join whose single trace step records a timeout joining orders with customers.
        JoinMonitorInfo joinMonitorInfo = new JoinMonitorInfo();
        joinMonitorInfo.setCurrentTaskSize(3);
        joinMonitorInfo.setTotalSubmitSize(120);
        joinMonitorInfo.setTotalSucceedSize(117);
        JoinTraceDetailInfo tracer = new JoinTraceDetailInfo();
        tracer.setStepIndex(1);
        tracer.setLeftEntities("orders");
        tracer.setRightEntities("customers");
        tracer.setResult("timeout");
        ErrorJoinTrace errorJoinTrace = new ErrorJoinTrace();
        errorJoinTrace.setJoinTaskId("join-7");
        errorJoinTrace.setTracers(Collections.singletonList(tracer));
        joinMonitorInfo.getErrorJoinTraces().add(errorJoinTrace);
        return joinMonitorInfo;
    }

    @Override
    public List<QingThreadPoolMonitorInfo> getQingThreadPoolMonitorInfos() {
        QingThreadPoolMonitorInfo poolInfo = new QingThreadPoolMonitorInfo();
        poolInfo.setThreadPoolName("join-pool");
        poolInfo.setCurrentActiveCount(6);
        poolInfo.setMaxPoolSize(8);
        // The ratio is set directly, not computed, and it matches active over max: 6 / 8 = 0.75.
        poolInfo.setUseRatio(0.75);
        return Collections.singletonList(poolInfo);
    }

    @Override
    public void testOutOfMemory() {
    }

    public static void main(String[] args) throws Exception {
        // EnvUtil puts the file's entries into system properties, so this call must come before
        // the port is read below.
        EnvUtil.loadProperty("example.properties");
        QingMonitorMbeanStarter.startQingMonitorMbean();
        // If the property is unset, port is null and the URL below contains the text null, so
        // connecting fails.
        String port = System.getProperty(QingMonitorMbeanStarter.QING_MONITOR_RMI_PORT);
        // This is the standard RMI connector address: a JNDI lookup of the name jmxrmi in the RMI
        // registry on this host and port.
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
        // The user name and password go as a String pair under JMXConnector.CREDENTIALS, the form
        // the standard JMX authenticator expects.
        JMXConnector connector = JMXConnectorFactory.connect(url,
                Collections.singletonMap(JMXConnector.CREDENTIALS, new String[]{"monitor", "s3cret"}));
        // The MXBean proxy turns each call into a remote attribute read and rebuilds the result
        // from open types, so the objects printed below are copies, not the bean's own.
        CalculateServiceMXBean service = JMX.newMXBeanProxy(connector.getMBeanServerConnection(),
                new ObjectName(MBEAN_NAME), CalculateServiceMXBean.class);
        JoinMonitorInfo joinMonitorInfo = service.getJoinMonitorInfo();
        System.out.println("join: current tasks " + joinMonitorInfo.getCurrentTaskSize() + ", submitted "
                + joinMonitorInfo.getTotalSubmitSize() + ", succeeded " + joinMonitorInfo.getTotalSucceedSize());
        // Prints one line for each trace step of each failed join; with the sample data that is a
        // single line for join-7 step 1.
        for (ErrorJoinTrace errorJoinTrace : joinMonitorInfo.getErrorJoinTraces()) {
            for (JoinTraceDetailInfo tracer : errorJoinTrace.getTracers()) {
                System.out.println("error join " + errorJoinTrace.getJoinTaskId() + " step " + tracer.getStepIndex() + ": "
                        + tracer.getLeftEntities() + " with " + tracer.getRightEntities() + ", " + tracer.getResult());
            }
        }
        for (QingThreadPoolMonitorInfo poolInfo : service.getQingThreadPoolMonitorInfos()) {
            System.out.println("thread pool " + poolInfo.getThreadPoolName() + ": active " + poolInfo.getCurrentActiveCount()
                    + " of " + poolInfo.getMaxPoolSize() + ", use ratio " + poolInfo.getUseRatio());
        }
        connector.close();
        // Exits explicitly so the process ends even though the started server is still running.
        System.exit(0);
    }
}
