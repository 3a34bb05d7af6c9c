/*
 * Puts the raw value of one scene dimension into one numbered placeholder of an event description,
 * with no conversion of the value.
 */
package com.dornemex.bos.qing.monitor.model.event;

import com.dornemex.bos.qing.monitor.model.data.SceneData;
import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

public class DirectReplaceFormat implements EventDescFormat {

    private int location;

    private DimensionType dimensionType;

    public DirectReplaceFormat(int location, DimensionType dimensionType) {
        this.location = location;
        this.dimensionType = dimensionType;
    }

    @Override
    public String format(String eventDesc, SceneData sceneData) {
        Object data = sceneData.getDimensionData(dimensionType);
        // Replaces every copy of the token (location 1 gives "{1}"); String.valueOf turns a null
        // dimension value into the text "null".
        return eventDesc.replace("{" + location + "}", String.valueOf(data));
    }

}
