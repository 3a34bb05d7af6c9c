/*
 * Creates extension instances for one extension interface, with one loader per interface kept in a
 * static map. A loader asks its config's class provider for the name-to-classes map on first use
 * and keeps it; each later lookup builds fresh objects through the no-argument constructor.
 * getExtensions gathers every implementation for several names, while getFilteredExtension returns
 * only the first implementation the config's filter accepts.
 */
package com.dornemex.bos.qing.monitor.extension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class QingExtensionLoader<T> {

    private QingExtensionConfig extensionConfig;
    /**
     * Loaded once under the loader's lock and never refreshed, so resources added later are not
     * seen.
     */
    private Map<String,List<Class<? extends T>>> subExtensionClassMaps;
    /**
     * Keyed by extension interface; the first config registered for an interface is the one its
     * loader keeps, and later configs for that interface are ignored.
     */
    private static Map<Class<?>,QingExtensionLoader> EXTENSION_LOADERS = new ConcurrentHashMap<Class<?>, QingExtensionLoader>();
    private static Logger logger = Logger.getLogger(QingExtensionLoader.class);

    public static <T> QingExtensionLoader<T> getExtensionLoader(QingExtensionConfig extensionConfig) {
        Class<?> classType = extensionConfig.getExtensionClass();
        QingExtensionLoader<T> loader = (QingExtensionLoader<T>) EXTENSION_LOADERS.get(classType);
        if (null == loader) {
            loader = new QingExtensionLoader<T>(extensionConfig);
            // putIfAbsent settles races: if two threads both miss the lookup, only one loader is
            // stored and both return it.
            QingExtensionLoader<T> loaderInMap = EXTENSION_LOADERS.putIfAbsent(classType,loader);
            // 多线程场景下，若其他线程已先放入对象，则使用已存在的对象
            if (loaderInMap != null) {
                loader = loaderInMap;

            }
        }
        return loader;
    }

    private QingExtensionLoader(QingExtensionConfig extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    /**
     * 通过扩展的名称获取扩展点实现类的接口
     * @param names
     * @return
     */
    public List<T> getExtensions(String[] names) {
        List<T> extensions = new ArrayList<T>();
        // Results follow the order of names, then each name's class order; names with no
        // implementations add nothing.
        for (String extensionName : names){
            List<T> allExtensions = getAllExtensions(extensionName);
            if (null != allExtensions) {
                extensions.addAll(allExtensions);
            }
        }
        return extensions;
    }

    /*
     * 根据扩展的名称，获取同名称中，能过filter过滤的的扩展点实现
     * @param name
     * @return
     */
    public T getFilteredExtension(String name) {
        // Without a filter nothing can be selected, so null is returned before any class loading.
        if (extensionConfig.getExtensionFilter() == null) {
            return null;
        }

        synchronized (this) {
            if (null == subExtensionClassMaps) {
                subExtensionClassMaps = extensionConfig.getClassProvider().loadExtensionClass();
            }
        }
        List<Class<? extends T>> extensionClasses = subExtensionClassMaps.get(name);
        if (null == extensionClasses) {
            logger.warn("no extension class impl found for extension name:" + name);
            return null;
        }

        IExtensionFilter extensionFilter = extensionConfig.getExtensionFilter();
        // The first accepting class that instantiates wins; if creating it throws an exception,
        // the next accepting class is tried.
        for (Class<? extends T> implClass : extensionClasses) {
            if (extensionFilter.filterExtensionClass(implClass)) {
                try {
                    return implClass.newInstance();
                } catch (Exception e) {
                    logger.error("create extension class instance error,classImpl name:" + implClass.getName(),e);
                }
            }
        }

        return null;
    }

    /**
     * 获取接口名称下面所有的实现类
     * @param name
     * @return
     */
    public List<T> getAllExtensions(String name) {

        synchronized (this) {
            if (null == subExtensionClassMaps) {
                subExtensionClassMaps = extensionConfig.getClassProvider().loadExtensionClass();
            }
        }

        return createExtensionInstance(name);
    }

    private List<T> createExtensionInstance(String name) {
        List<Class<? extends T>> extensionClasses = subExtensionClassMaps.get(name);
        if (null == extensionClasses ) {
            logger.warn("no extension class impl found for extension name:" + name);
            return null;
        }

        // Classes that fail to instantiate are logged and skipped, so the list may be empty but is
        // non-null once the name is known.
        List<T> extensions = new ArrayList<T>(extensionClasses.size());
        for (Class<? extends T> implClass : extensionClasses){
            try {
                T extension = implClass.newInstance();
                extensions.add(extension);
            } catch (Exception e) {
                logger.error("create class instance error,className:" + implClass.getName(),e);
            }
        }
        return extensions;
    }

}
