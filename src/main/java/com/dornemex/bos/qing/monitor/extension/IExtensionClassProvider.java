/*
 * Supplies extension implementation classes grouped by extension name, together with the interface
 * they implement.
 */
package com.dornemex.bos.qing.monitor.extension;

import java.util.List;
import java.util.Map;

public interface IExtensionClassProvider<T> {

    /**
     * 返回实现类对应的各个扩展
     * @return
     * Map<扩展名称，扩展点具体对应的类型>
     */
    Map<String, List<Class<? extends T>>> loadExtensionClass();

    /**
     * 获取该扩展类型对应的接口
     * @return
     */
    Class<T> getExtensionType();
}
