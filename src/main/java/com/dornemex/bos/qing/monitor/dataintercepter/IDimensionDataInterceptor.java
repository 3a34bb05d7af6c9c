/*
 * Converts raw dimension data into a typed result of type T.
 */
package com.dornemex.bos.qing.monitor.dataintercepter;

public interface IDimensionDataInterceptor<T> {

    T interceptData(Object data);
}
