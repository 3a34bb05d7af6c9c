/*
 * Decides whether a candidate extension class is accepted; true means it passes.
 */
package com.dornemex.bos.qing.monitor.extension;

public interface IExtensionFilter {

    boolean filterExtensionClass(Class extensionClass);
}
