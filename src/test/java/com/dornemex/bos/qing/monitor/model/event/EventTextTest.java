/*
 * Checks that event text formats fill numbered placeholders with values from scene data, and that
 * an event's description falls back to the one in its meta.
 */
package com.dornemex.bos.qing.monitor.model.event;

import static org.junit.Assert.assertEquals;

import com.dornemex.bos.qing.monitor.model.data.SceneData;
import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

import org.junit.Test;

public class EventTextTest {

    @Test
    public void formatsDimensionValuesIntoTheText() {
        SceneData sceneData = new SceneData();
        sceneData.addDimensionData(DimensionType.THREAD_POOL_NAME, "join-pool");
        sceneData.addDimensionData(DimensionType.THREAD_POOL_USAGE, 0.953);
        String text = "{0} usage {1}";
        text = new DirectReplaceFormat(0, DimensionType.THREAD_POOL_NAME).format(text, sceneData);
        // 0.953 becomes 95.30%, scaled by 100 and shown with two decimals. Each format replaces
        // only its own index, so the formats are applied one after the other.
        text = new PercentFormat(1, DimensionType.THREAD_POOL_USAGE).format(text, sceneData);
        assertEquals("join-pool usage 95.30%", text);
    }

    @Test
    public void eventDescFallsBackToItsMeta() {
        EventMeta meta = new EventMeta();
        meta.setDesc("thread pool usage high");
        ServiceErrorEvent event = new ServiceErrorEvent();
        event.setEventMeta(meta);
        // With no description of its own, the event reports its meta's; setting one overrides it.
        assertEquals("thread pool usage high", event.getDesc());
        event.setDesc("join-pool usage 95.30%");
        assertEquals("join-pool usage 95.30%", event.getDesc());
    }
}
