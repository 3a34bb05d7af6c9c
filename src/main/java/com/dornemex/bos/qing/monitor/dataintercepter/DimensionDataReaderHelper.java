/*
 * Static registry from a dimension type to the interceptor that converts its raw data; the static
 * block registers only JOIN_ERROR_DETAIL.
 */
package com.dornemex.bos.qing.monitor.dataintercepter;

import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

import java.util.HashMap;
import java.util.Map;

public class DimensionDataReaderHelper {

    private static Map<DimensionType, IDimensionDataInterceptor> dataReaders = new HashMap<DimensionType, IDimensionDataInterceptor>();

    static {
        dataReaders.put(DimensionType.JOIN_ERROR_DETAIL, new JoinErrInfoInterceptor());
    }

    /**
     * Returns null for any type without a registered interceptor, so callers must check before
     * use.
     */
    public static IDimensionDataInterceptor getDataReader(DimensionType dimensionType) {
        return dataReaders.get(dimensionType);
    }

}
