/*
 * Checks the SystemParamMgr singleton. initParams fills in default values and takes a param's
 * value from a system property set beforehand. getAllSysParams lists 14 params sorted by key, and
 * setParamValue changes a known param while an unknown key does not add one.
 */
package com.dornemex.bos.qing.monitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dornemex.bos.qing.monitor.model.SystemParam;

import java.util.List;

import org.junit.Test;

public class SystemParamMgrTest {

    @Test
    public void initialisesReadsListsAndChangesParams() {
        System.setProperty(SystemParamMgr.PUBLISH_URL, "http://publish.example/hook");
        SystemParamMgr mgr = SystemParamMgr.getInstance();
        mgr.initParams();
        assertEquals("0.95", mgr.getSystemParam(SystemParamMgr.HEAP_HIGH_USAGE_THRESHOLD).getValue());
        assertEquals("http://publish.example/hook", mgr.getSystemParam(SystemParamMgr.PUBLISH_URL).getValue());

        List<SystemParam> params = mgr.getAllSysParams();
        assertEquals(14, params.size());
        // Each key must compare strictly below the next one, which shows ascending order with no
        // repeated keys.
        for (int i = 1; i < params.size(); i++) {
            assertEquals(-1, Integer.signum(params.get(i - 1).getKey().compareTo(params.get(i).getKey())));
        }

        mgr.setParamValue(SystemParamMgr.CPU_HIGH_USAGE_THRESHOLD, "80");
        // An unknown key does not create a param; the lookup below still gives null.
        mgr.setParamValue("no.such.param", "1");
        assertEquals("80", mgr.getSystemParam(SystemParamMgr.CPU_HIGH_USAGE_THRESHOLD).getValue());
        assertNull(mgr.getSystemParam("no.such.param"));
    }
}
