/*
 * Checks that EnvUtil.loadProperty copies a file's entries into system properties, keeping values
 * that are already set but replacing blank ones.
 */
package com.dornemex.bos.qing.monitor.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnvUtilTest {

    @Test
    public void loadsPropertiesWithoutOverridingOnesAlreadySet() {
        System.setProperty("env.test.set", "from-system");
        // A single space counts as unset, so the file's value replaces it.
        System.setProperty("env.test.blank", " ");
        EnvUtil.loadProperty("env-test.properties");
        assertEquals("from-file", System.getProperty("env.test.unset"));
        assertEquals("from-system", System.getProperty("env.test.set"));
        assertEquals("from-file", System.getProperty("env.test.blank"));
    }
}
