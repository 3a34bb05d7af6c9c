/*
 * Contract for turning an event description template into final text using data taken from a
 * scene.
 */
package com.dornemex.bos.qing.monitor.model.event;

import com.dornemex.bos.qing.monitor.model.data.SceneData;

public interface EventDescFormat {

    public String format(String eventDesc, SceneData sceneData);
}
