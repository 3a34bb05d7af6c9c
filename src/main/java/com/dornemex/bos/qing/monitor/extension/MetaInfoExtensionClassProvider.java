/*
 * Discovers extension implementations from classpath resources named after the interface, each
 * holding name=className lines. loadExtensionClass resolves a class loader and passes each
 * matching resource to loadExtensionResources, which fills one shared map from extension name to
 * implementation classes. Classes that cannot be found or do not implement the interface are left
 * out.
 */
package com.dornemex.bos.qing.monitor.extension;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MetaInfoExtensionClassProvider<T> implements IExtensionClassProvider{

    private static final String      EXTENSION_DIR = "META-INF/qing-extension/";
    private static Logger            logger        = Logger.getLogger(MetaInfoExtensionClassProvider.class);
    private        Class<T>          interfaceClass;

    public MetaInfoExtensionClassProvider(Class<T> interfaceClass) {
        this.interfaceClass = interfaceClass;
    }

    @Override
    public Map<String,List<Class<? extends T>>> loadExtensionClass() {
        Map<String,List<Class<? extends T>>> extensionClasses = new HashMap<String, List<Class<? extends T>>>();
        // For interface com.a.IFoo this yields META-INF/qing-extension/com.a.IFoo.
        String filePath = EXTENSION_DIR + interfaceClass.getName();
        try {
            ClassLoader classLoader = getClassLoader(interfaceClass);
            // getResources returns matches from every jar and directory the loader sees, so
            // several modules can contribute entries for the same interface.
            Enumeration<URL> urls = classLoader.getResources(filePath);
            if (null != urls) {
                while (urls.hasMoreElements()) {
                    URL extensionUrl = urls.nextElement();
                    loadExtensionResources(extensionUrl, interfaceClass,extensionClasses);
                }
            }
        } catch (Exception e) {
            logger.error("load extension from meta inf failed", e);
        }
        // Never null: on an exception the map holds only the entries loaded before it.
        return extensionClasses;
    }

    @Override
    public Class<T> getExtensionType() {
        return interfaceClass;
    }

    /**
     * Uses the interface's own loader, falling back to the thread context loader and then the
     * system loader when the interface came from the bootstrap loader, which reports null.
     */
    private ClassLoader getClassLoader(Class<?> interfaceClass) {
        ClassLoader cl = interfaceClass.getClassLoader();
        if (cl == null)
        {
            cl = Thread.currentThread().getContextClassLoader();
            if (cl == null)
            {
                cl = ClassLoader.getSystemClassLoader();
            }
        }
        return cl;
    }

    private void loadExtensionResources(URL extensionUrl, Class<T> interfaceClass,Map<String,List<Class<? extends T>>> extClassMap) {
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(extensionUrl.openStream());
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null)
            {
                if (line.length() > 0 ) {
                    int index = line.indexOf('=');
                    // index > 0 skips lines with no '=' and lines starting with '=', which would
                    // have no name.
                    if (index > 0) {
                        String extensionName = line.substring(0, index).trim();
                        String className = line.substring(index + 1).trim();
                        try
                        {
                            // The cast is not checked at runtime; the isAssignableFrom test below
                            // is what keeps non-implementing classes out of the map.
                            Class<? extends T> extClass = (Class<? extends T>) Class.forName(className);
                            if (interfaceClass.isAssignableFrom(extClass))
                            {
                                // Entries with the same name append to one list in read order, so
                                // 'csv=a.B' followed by 'csv=a.C' gives csv -> [B, C].
                                List<Class<? extends T>> implClasses = extClassMap.get(extensionName);
                                if (null == implClasses) {
                                    implClasses = new ArrayList<Class<? extends T>>();
                                    extClassMap.put(extensionName,implClasses);
                                }
                                implClasses.add(extClass);
                            }
                        }
                        catch (ClassNotFoundException e)
                        {
                            logger.error("className:"+className,e);
                        }
                    }
                }

            }
        } catch (Exception e){
            logger.error("",e);
        } finally
        {
            // Runs even when openStream fails, so close must tolerate null readers.
            close(inputStreamReader,reader);
        }
    }

    /**
     * Closes each non-null argument in order and swallows IOException, so one failed close does
     * not stop the rest.
     */
    private void close(Closeable... closeables) {
        for (Closeable closeable: closeables)
        {
            if (null != closeable) {
                try
                {
                    closeable.close();
                }
                catch (IOException e)
                {
                    //ignore
                }
            }
        }
    }
}
