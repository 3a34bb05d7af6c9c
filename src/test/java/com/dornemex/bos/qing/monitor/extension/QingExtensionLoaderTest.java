/*
 * Tests how QingExtensionLoader turns extension names into instances, using a Greeter interface
 * with two implementations, a filter that accepts one class, and a replacement class provider. The
 * loader and its config are static and shared by every test. A filter set in one test would
 * therefore reach the others, which is why the filter test clears it in finally.
 */
package com.dornemex.bos.qing.monitor.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class QingExtensionLoaderTest {

    public interface Greeter {
        String greet();
    }

    public static class Hello implements Greeter {
        public String greet() {
            return "hello";
        }
    }

    public static class Hi implements Greeter {
        public String greet() {
            return "hi";
        }
    }

    private static final QingExtensionConfig CONFIG = new QingExtensionConfig(Greeter.class);
    private static final QingExtensionLoader<Greeter> LOADER = QingExtensionLoader.getExtensionLoader(CONFIG);

    private static List<String> greetings(List<Greeter> greeters) {
        List<String> greetings = new ArrayList<String>();
        for (Greeter greeter : greeters) {
            greetings.add(greeter.greet());
        }
        return greetings;
    }

    @Test
    public void makesAnInstanceOfEachListedImplementationSkippingTheOthers() {
        List<Greeter> greeters = LOADER.getExtensions(new String[]{"greeter", "polite"});
        // The result is compared as a list, so both the order and the repeated hi must match.
        assertEquals(Arrays.asList("hello", "hi", "hi"), greetings(greeters));
    }

    @Test
    public void unknownNameGivesNullAndTheFilterPicksTheFirstAccepted() {
        // An unknown name gives null from getAllExtensions but an empty list from getExtensions.
        assertNull(LOADER.getAllExtensions("unknown"));
        assertTrue(LOADER.getExtensions(new String[]{"unknown"}).isEmpty());
        // With no filter set, getFilteredExtension returns null even for a name the loader knows.
        assertNull(LOADER.getFilteredExtension("greeter"));
        CONFIG.setExtensionFilter(new IExtensionFilter() {
            public boolean filterExtensionClass(Class extensionClass) {
                // Accepts only Hi, so the filtered lookup for greeter must yield a Hi instance.
                return extensionClass == Hi.class;
            }
        });
        try {
            assertEquals("hi", LOADER.getFilteredExtension("greeter").greet());
            assertNull(LOADER.getFilteredExtension("unknown"));
        } finally {
            // Resets the shared config so the filter cannot affect other tests, whatever order
            // they run in.
            CONFIG.setExtensionFilter(null);
        }
    }

    @Test
    public void swappedClassProviderSuppliesTheClasses() {
        QingExtensionConfig config = new QingExtensionConfig(Runnable.class);
        // A custom class provider replaces the default source of extension classes; here the name
        // thread maps to the single class Thread.
        config.setClassProvider(new IExtensionClassProvider<Runnable>() {
            public Map<String, List<Class<? extends Runnable>>> loadExtensionClass() {
                List<Class<? extends Runnable>> classes = Collections.<Class<? extends Runnable>>singletonList(Thread.class);
                return Collections.singletonMap("thread", classes);
            }

            public Class<Runnable> getExtensionType() {
                return Runnable.class;
            }
        });
        List<Runnable> runnables = QingExtensionLoader.<Runnable>getExtensionLoader(config).getAllExtensions("thread");
        assertEquals(1, runnables.size());
        // Shows that the loader instantiated the class the provider supplied.
        assertTrue(runnables.get(0) instanceof Thread);
    }
}
