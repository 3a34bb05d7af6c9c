/*
 * Loads a properties resource from the classpath and copies its entries into system properties,
 * keeping any value that is already set and not blank.
 */
package com.dornemex.bos.qing.monitor.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

public class EnvUtil {
    public static void loadProperty(String fileName) {
        Properties properties = new Properties();
        // Tries the name at the classpath root first, then relative to this class's package; for
        // example "a.properties" is looked up as "/a.properties" and then in the util package
        // folder.
        InputStream inStream = EnvUtil.class.getResourceAsStream("/" + fileName);
        if(null == inStream) {
            inStream = EnvUtil.class.getResourceAsStream(fileName);
        }
        try {
            properties.load(inStream);
        } catch (IOException e) {
            // Read errors become unchecked and carry the file name.
            throw new RuntimeException("load property failed. from file:" + fileName, e);
        } finally {
            if (null != inStream) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
        }
        Set<Object> keySet = properties.keySet();
        for (Object key : keySet) {
            // Keys that are not Strings are skipped.
            if (key instanceof String) {
                String keyString = (String) key;
                String oldValue = System.getProperty(keyString);
                // A value made only of whitespace counts as unset and is replaced. Any other
                // existing value wins, so a -Dkey=x given on the command line beats the file.
                if (null != oldValue && !"".equals(oldValue.trim())) {  // 只有当System中的value为null或者空串才会覆盖
                    continue;
                }
                System.setProperty(keyString, properties.getProperty(keyString));
            }
        }
    }
}
