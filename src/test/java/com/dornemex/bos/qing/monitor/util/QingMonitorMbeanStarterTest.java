/*
 * Starts the monitor MBean server with password and TLS settings taken from system properties. It
 * then checks over JMX that a client without credentials is refused and that an authenticated
 * client can read a DFS MBean. The nested Provider and DFSService supply that bean, and the
 * assertions expect it under the provider's name. Every setting is placed before
 * startQingMonitorMbean is called.
 */
package com.dornemex.bos.qing.monitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dornemex.bos.qing.monitor.extension.IQingMBeanInfoProvider;
import com.dornemex.bos.qing.monitor.mbean.interfaces.DFSServiceMXBean;
import com.dornemex.bos.qing.monitor.model.dfs.BucketGroupMonitorInfo;
import com.dornemex.bos.qing.monitor.model.dfs.BucketMonitorInfo;
import com.dornemex.bos.qing.monitor.model.dfs.FileTypeMonitorInfo;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QingMonitorMbeanStarterTest {
    private static final String MBEAN_NAME = "com.dornemex.bos.qing:type=DFSService";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class Provider implements IQingMBeanInfoProvider {
        public String getMBeanName() {
            return MBEAN_NAME;
        }

        public Object getMBeanInstance() {
            return new DFSService();
        }
    }

    /**
     * Returns one group holding one bucket with one file type, each added through the list its
     * getter returns; the other members return fixed values the test does not read.
     */
    public static class DFSService implements DFSServiceMXBean {
        public boolean isZkLockUsable() {
            return true;
        }

        public BucketGroupMonitorInfo getBucketGroupMonitorInfos() {
            FileTypeMonitorInfo fileType = new FileTypeMonitorInfo();
            fileType.setFileTypeName("qs");
            fileType.setTotalFileCount(42);
            BucketMonitorInfo bucket = new BucketMonitorInfo();
            bucket.setBucketName("bucket-1");
            bucket.setUsable(true);
            bucket.getFileTypeMonitorInfos().add(fileType);
            BucketGroupMonitorInfo group = new BucketGroupMonitorInfo();
            group.setLevel(2);
            group.setGroupName("group-a");
            group.setTotalSpace(1000);
            group.setUseRatio(0.3);
            group.getBucketMonitorInfos().add(bucket);
            return group;
        }

        public long getBucketDataRecentUpdateTime() {
            return 0;
        }

        public long getZkDFSImgNodeUpdateTime() {
            return 0;
        }

        public String getZkDfsImgNodeJsonData() {
            return "{}";
        }
    }

    @Test
    public void servesTheListedDfsMBeanOverJmx() throws Exception {
        int port;
        // Binding to port 0 makes the OS pick a free port; the socket is closed so the server can
        // take that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(QingMonitorMbeanStarter.QING_MONITOR_RMI_PORT, String.valueOf(port));
        // Makes RMI stubs carry the loopback address, so the client connects back to 127.0.0.1.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        File passwordFile = folder.newFile("jmxremote.password");
        // The password file uses the JMX format: one user name and password per line, separated by
        // whitespace.
        Files.write(passwordFile.toPath(), "monitor s3cret\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty(QingMonitorMbeanStarter.QING_MONITOR_PASSWORD_FILE, passwordFile.getPath());
        // the key pair the build makes (keytool-maven-plugin): the server's key and the client's trust
        for (String store : new String[]{"javax.net.ssl.keyStore", "javax.net.ssl.trustStore"}) {
            System.setProperty(store, "target/monitor-test.p12");
            // Each store gets its matching Password property, following the standard JSSE system
            // property names.
            System.setProperty(store + "Password", "changeit");
        }
        QingMonitorMbeanStarter.startQingMonitorMbean();

        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
        try {
            // Connecting without credentials should throw SecurityException; if it succeeds, the
            // connection is closed and the test fails.
            JMXConnectorFactory.connect(url).close();
            fail("a client without credentials was let in");
        } catch (SecurityException expected) {
        }
        // try-with-resources closes the connector even when an assertion fails.
        try (JMXConnector connector = JMXConnectorFactory.connect(url,
                Collections.singletonMap(JMXConnector.CREDENTIALS, new String[]{"monitor", "s3cret"}))) {
            DFSServiceMXBean dfs = JMX.newMXBeanProxy(connector.getMBeanServerConnection(),
                    new ObjectName(MBEAN_NAME), DFSServiceMXBean.class);
            // The nested group, bucket and file-type data come back through the MXBean mapping and
            // are rebuilt on the client side.
            BucketGroupMonitorInfo group = dfs.getBucketGroupMonitorInfos();
            assertEquals("group-a", group.getGroupName());
            assertEquals(2, group.getLevel());
            assertEquals(1000, group.getTotalSpace());
            // A delta of 0 requires the exact double 0.3 to come back.
            assertEquals(0.3, group.getUseRatio(), 0);
            BucketMonitorInfo bucket = group.getBucketMonitorInfos().get(0);
            assertEquals("bucket-1", bucket.getBucketName());
            assertTrue(bucket.isUsable());
            assertEquals(42, bucket.getFileTypeMonitorInfos().get(0).getTotalFileCount());
        }
    }
}
