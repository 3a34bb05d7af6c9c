/*
 * Checks SceneData keys and dimension values. The key is the scene type name, with the custom key
 * and an underscore in front when one is set. SceneDataHelper reads values either typed or as
 * strings with a fallback.
 */
package com.dornemex.bos.qing.monitor.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;
import com.dornemex.bos.qing.monitor.util.SceneDataHelper;

import org.junit.Test;

public class SceneDataTest {

    @Test
    public void keysAndReadsDimensionValues() {
        SceneData sceneData = new SceneData();
        sceneData.setSceneType(MonitorSceneType.DFS_BUCKET);
        assertEquals("DFS_BUCKET", sceneData.buildKey());
        sceneData.setCustomSceneDataKey("bucket-1");
        // Example: the custom key bucket-1 and the type DFS_BUCKET give bucket-1_DFS_BUCKET.
        assertEquals("bucket-1_DFS_BUCKET", sceneData.buildKey());

        sceneData.addDimensionData(DimensionType.DFS_BUCKET_USED_SPACE, 300L);
        sceneData.addDimensionData(DimensionType.DFS_BUCKET_NAME, "bucket-1");
        assertEquals(Long.valueOf(300), SceneDataHelper.getDimensionData(sceneData, DimensionType.DFS_BUCKET_USED_SPACE, Long.class));
        // A stored Long 300 reads back as the string 300. An absent dimension gives the default
        // here, and the typed read below gives null.
        assertEquals("300", SceneDataHelper.getDimensionDataAsString(sceneData, DimensionType.DFS_BUCKET_USED_SPACE, "-"));
        assertEquals("-", SceneDataHelper.getDimensionDataAsString(sceneData, DimensionType.DFS_BUCKET_USABLE, "-"));
        assertNull(SceneDataHelper.getDimensionData(sceneData, DimensionType.DFS_BUCKET_USABLE, Boolean.class));
        // Dimension data added with addDimensionData does not appear among the reserved dimension
        // data.
        assertTrue(sceneData.getReservedDimDatas().isEmpty());

        sceneData.removeData(DimensionType.DFS_BUCKET_NAME);
        // After the name is removed, only the used-space dimension remains.
        assertEquals(1, sceneData.getAllCurrentDimensionTypes().size());
        assertNull(sceneData.getDimensionData(DimensionType.DFS_BUCKET_NAME));
    }
}
