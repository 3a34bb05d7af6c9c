/*
 * Holds the settings for one extension point: its interface, an optional filter and the provider
 * of implementation classes. The provider defaults to reading META-INF resources for that
 * interface and can be replaced through setClassProvider.
 */
package com.dornemex.bos.qing.monitor.extension;

public class QingExtensionConfig {

    //扩展点接口类型
    private Class<?> extensionClass;

    /**
     * Null unless set; QingExtensionLoader.getFilteredExtension returns null while it is null.
     */
    private IExtensionFilter extensionFilter;

    //扩展点实现类的提供器
    private IExtensionClassProvider classProvider;

    public QingExtensionConfig(Class<?> extensionClass) {
        this.extensionClass = extensionClass;
        classProvider = new MetaInfoExtensionClassProvider(extensionClass);
    }

    public void setExtensionFilter(IExtensionFilter extensionFilter) {
        this.extensionFilter = extensionFilter;
    }

    public void setClassProvider(IExtensionClassProvider classProvider) {
        this.classProvider = classProvider;
    }

    public Class<?> getExtensionClass() {
        return extensionClass;
    }

    public IExtensionFilter getExtensionFilter() {
        return extensionFilter;
    }

    public IExtensionClassProvider getClassProvider() {
        return classProvider;
    }
}
