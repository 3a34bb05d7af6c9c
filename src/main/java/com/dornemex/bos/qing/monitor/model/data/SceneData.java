/*
 * Holds one monitoring scene's values keyed by DimensionType, tagged with a scene type, an
 * optional custom key and a creation time. buildKey joins the custom key and the scene type into
 * the scene's identifier. getReservedDimDatas keeps only the dimensions whose type has a positive
 * reserved time and whose value is not null.
 */
package com.dornemex.bos.qing.monitor.model.data;

import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * 一个监控场景的数据，按维度（DimensionType）保存各项值。
 *   customSceneDataKey可以为空，为空时场景key只由sceneType决定。
 * </pre>
 */
public class SceneData {
    private  MonitorSceneType sceneType;

    /**
     * 同一sceneType下用于区分不同监控场景的自定义key，会参与buildKey生成的场景key。
     */
    private String customSceneDataKey;
    /**
     * 默认为此对象创建时的时间。
     */
    private long createTime = System.currentTimeMillis();
    private boolean isCommonServiceData = false;


    /**
     * 一个场景的数据。
     *
     * key: 可以查看的字段（DimensionType 类型）
     * value: object的类型随key而定。
     */
    private Map<DimensionType, Object> dimensionDatas = new HashMap<DimensionType, Object>();

    /**
     * 此字段一般不需要设置，sceneType就可以区分此SceneData中存储的Dimension数据是什么场景下的内容。
     * 同一sceneType有多个场景时，用此值来区分。
     *
     * @param customSceneDataKey 自定义场景key，可为空
     */
    public void setCustomSceneDataKey(String customSceneDataKey) {
        this.customSceneDataKey = customSceneDataKey;
    }

    public void setSceneType(MonitorSceneType sceneType) {
        this.sceneType = sceneType;
    }

    public MonitorSceneType getSceneType() {
        return sceneType;
    }


    /**
     * Put replaces any earlier value for the same dimension; a null value is stored here but later
     * skipped by getReservedDimDatas.
     */
    public void addDimensionData(DimensionType dimType, Object data) {
        dimensionDatas.put(dimType, data);
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later adds write into that map.
     */
    public void setDimensionDatas(Map<DimensionType, Object> dimensionDatas) {
        this.dimensionDatas = dimensionDatas;
    }

    public Map<DimensionType, Object> getDimensionDatas() {
        return dimensionDatas;
    }

    public Object getDimensionData(DimensionType dimensionType) {
        return dimensionDatas.get(dimensionType);
    }

    public String getCustomSceneDataKey() {
        return customSceneDataKey;
    }

    /**
     * Returns a fresh set, so the caller may change it without touching the map.
     */
    public Set<DimensionType> getAllCurrentDimensionTypes() {
        return new HashSet<DimensionType>(dimensionDatas.keySet());
    }

    /**
     * Throws NullPointerException if sceneType was never set. For example, custom key "a" with
     * scene type constant X gives "a_X", and with no custom key it gives "X".
     */
    public String buildKey() {
        if (null != customSceneDataKey) {
            return customSceneDataKey + '_' + sceneType.name();
        } else {
            return sceneType.name();
        }
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void removeData(DimensionType dimensionType) {
        this.dimensionDatas.remove(dimensionType);
    }

    /**
     * Builds a new map on each call; for example, a dimension with reserved time 0 or a null value
     * is dropped, while one with reserved time 5 and a value is kept.
     */
    public Map<DimensionType, Object> getReservedDimDatas() {
        Map<DimensionType, Object> reservedDimensions = new HashMap<DimensionType, Object>();
        for (Map.Entry<DimensionType, Object> entry : dimensionDatas.entrySet()) {
            DimensionType dimensionType = entry.getKey();
            Object value = entry.getValue();
            if (dimensionType.getReservedTime() > 0 && null != value) {
                reservedDimensions.put(dimensionType, value);
            }
        }
        return reservedDimensions;
    }

    public boolean isCommonServiceData() {
        return isCommonServiceData;
    }

    public void setCommonServiceData(boolean isCommonServiceData) {
        this.isCommonServiceData = isCommonServiceData;
    }

    @Override
    public String toString() {
        return "SceneData{" +
                "dimensionDatas=" + dimensionDatas +
                '}';
    }
}
