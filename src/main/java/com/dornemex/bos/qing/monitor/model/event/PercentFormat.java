/*
 * Puts a scene dimension value into a numbered placeholder as a percentage, treating the value as
 * a ratio that is multiplied by 100.
 */
package com.dornemex.bos.qing.monitor.model.event;

import com.dornemex.bos.qing.monitor.model.data.SceneData;
import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

import java.text.DecimalFormat;

public class PercentFormat implements EventDescFormat {
    private int location;

    private DimensionType dimensionType;

    public PercentFormat(int location, DimensionType dimensionType) {
        this.location = location;
        this.dimensionType = dimensionType;
    }

    @Override
    public String format(String eventDesc, SceneData sceneData) {
        Object data = sceneData.getDimensionData(dimensionType);
        // Parses the value's toString text, so null data throws NullPointerException and
        // non-numeric text throws NumberFormatException.
        double memRatio = Double.valueOf(data.toString());
        // The pattern "#.00" forces two decimals and drops a leading zero. A ratio of 0.856 gives
        // "85.60%", and 0.005 gives ".50%".
        DecimalFormat df = new DecimalFormat("#.00");
        double percent = memRatio * 100;
        String roundUpPercent = df.format(percent);
        String content = roundUpPercent + "%";
        return eventDesc.replace("{" + location + "}", content);
    }
}
