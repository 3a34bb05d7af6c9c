/*
 * Registers the first MBean provider found by the extension loader on the platform MBean server,
 * then exposes that server to remote JMX clients over SSL-protected RMI with password-file
 * authentication. The port, the advertised host and the password file come from system properties.
 * The MBean is registered before the port, host and password checks run, so a failure in a later
 * step leaves it registered. A second call fails, because the object name is already registered
 * and the registry port is already taken.
 */
package com.dornemex.bos.qing.monitor.util;

import com.dornemex.bos.qing.monitor.extension.IQingMBeanInfoProvider;
import com.dornemex.bos.qing.monitor.extension.QingExtensionConfig;
import com.dornemex.bos.qing.monitor.extension.QingExtensionLoader;
import com.dornemex.bos.qing.monitor.mbean.exception.MBeanStartException;

import java.lang.management.ManagementFactory;
import java.net.Inet4Address;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

/**
 * Mbean启动工具类
 */
public class QingMonitorMbeanStarter {
    public static final String QING_MONITOR_RMI_PORT = "JMX.RMI.Port";
    public static final String QING_MONITOR_PASSWORD_FILE = "JMX.Password.File";

    public static void startQingMonitorMbean() throws MBeanStartException {
        MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
        try {
            QingExtensionConfig extensionConfig = new QingExtensionConfig(IQingMBeanInfoProvider.class);
            QingExtensionLoader<IQingMBeanInfoProvider> extensionLoader = QingExtensionLoader.getExtensionLoader(extensionConfig);
            List<IQingMBeanInfoProvider> providers = extensionLoader.getExtensions(new String[]{"QING_MBEAN_INFO_PROVIDER"});
            // With no provider there is no MBean and no connector, and the method returns without
            // error.
            if (providers.isEmpty()) {
                return;
            }
            // Only the first provider is used; any others are ignored.
            IQingMBeanInfoProvider provider = providers.get(0);
            ObjectName mbeanObjName = new ObjectName(provider.getMBeanName());
            mbeanServer.registerMBean(provider.getMBeanInstance(), mbeanObjName);
            //启动jmx client访问服务
            String rmiPortStr = System.getProperty(QING_MONITOR_RMI_PORT);
            // An unset or empty port falls back to 9536. A non-numeric value throws
            // NumberFormatException, which the catch at the end wraps.
            int rmiPort = (null == rmiPortStr || rmiPortStr.isEmpty()) ? 9536 : Integer.valueOf(rmiPortStr);
            // Creates an RMI registry inside this JVM on that port; this fails if the port is
            // already bound.
            LocateRegistry.createRegistry(rmiPort);
            // A hostname set explicitly is used as given; only an auto-detected address is checked
            // for loopback.
            String localIp = System.getProperty("java.rmi.server.hostname");
            if (null == localIp || localIp.isEmpty()) {
                localIp = Inet4Address.getLocalHost().getHostAddress();
                // A loopback address would send remote clients to their own machine, so startup
                // stops here.
                if (localIp.equals("127.0.0.1")) {
                    throw new MBeanStartException("start qing service monitor mbean failed,local ip is not valid", null);
                }
            }
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + localIp + ":" + rmiPort + "/jmxrmi");
            //jmx client须用口令文件中的账号认证，并经ssl连接
            String passwordFile = System.getProperty(QING_MONITOR_PASSWORD_FILE);
            if (null == passwordFile || passwordFile.isEmpty()) {
                throw new MBeanStartException("start qing service monitor mbean failed,jmx password file is not set", null);
            }
            Map<String, Object> env = new HashMap<>();
            // The connector reads its client accounts from this file path.
            env.put("jmx.remote.x.password.file", passwordFile);
            // Both socket factories are SSL ones, so the RMI connections to the connector run over
            // SSL.
            env.put(RMIConnectorServer.RMI_CLIENT_SOCKET_FACTORY_ATTRIBUTE, new SslRMIClientSocketFactory());
            env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new SslRMIServerSocketFactory());
            JMXConnectorServer jcs = JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbeanServer);
            // The connector reference is not kept, so nothing in this class can stop it later.
            jcs.start();
        } catch (Exception e) {
            throw new MBeanStartException("start qing service monitor mbean failed", e);
        }
    }
}
