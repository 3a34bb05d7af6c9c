/*
 * Null-aware readers for a single dimension value of a SceneData.
 */
package com.dornemex.bos.qing.monitor.util;

import com.dornemex.bos.qing.monitor.model.data.SceneData;
import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

public class SceneDataHelper {

    /**
     * Returns null when the dimension has no value; otherwise it casts, and throws
     * ClassCastException if the stored type differs.
     */
    public static <T> T getDimensionData(SceneData sceneData, DimensionType dimensionType, Class<T> tClass) {
        Object value = sceneData.getDimensionData(dimensionType);
        if (null == value) {
            return null;
        }
        return tClass.cast(value);
    }


    /**
     * Converts with String.valueOf, so any stored object is read through its toString; the
     * fallback applies only when the value is missing.
     */
    public static String getDimensionDataAsString(SceneData sceneData, DimensionType dimensionType,
                                                  String replaceValueIfNull) {
        Object value = sceneData.getDimensionData(dimensionType);
        if (null == value) {
            return replaceValueIfNull;
        }
        return String.valueOf(value);
    }

}
