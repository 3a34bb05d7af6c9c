/*
 * Supplies an MBean's name and the object instance behind it.
 */
package com.dornemex.bos.qing.monitor.extension;

public interface IQingMBeanInfoProvider {

    /**
     * 获取mbean名称
     * @return
     */
    String getMBeanName();

    /**
     * 返回mbean的实例的对象
     * @return
     */
    Object getMBeanInstance();
}
