/*
 * Checks the reader registered for join error details. It parses a JSON array into ErrorJoinTrace
 * objects, including each trace's nested steps, and it returns null for malformed JSON. There is
 * no reader at all for the CPU use ratio dimension, so getDataReader gives null for it.
 */
package com.dornemex.bos.qing.monitor.dataintercepter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dornemex.bos.qing.monitor.model.ErrorJoinTrace;
import com.dornemex.bos.qing.monitor.model.dimension.DimensionType;

import java.util.List;

import org.junit.Test;

public class DimensionDataReaderHelperTest {

    @Test
    public void readsJoinErrorDetailJson() {
        String json = "[{\"joinTaskId\":\"join-7\",\"totalWriteCount\":500,\"allJoinEntity\":[\"orders\"],"
                + "\"tracers\":[{\"stepIndex\":1,\"leftEntities\":\"orders\",\"result\":\"timeout\"}]}]";
        // interceptData returns Object, so the test casts to the list type; the sample JSON gives
        // only some of each step's fields.
        List<ErrorJoinTrace> traces = (List<ErrorJoinTrace>) DimensionDataReaderHelper
                .getDataReader(DimensionType.JOIN_ERROR_DETAIL).interceptData(json);
        assertEquals(1, traces.size());
        assertEquals("join-7", traces.get(0).getJoinTaskId());
        assertEquals(500, traces.get(0).getTotalWriteCount());
        assertEquals("orders", traces.get(0).getTracers().get(0).getLeftEntities());
        assertEquals("timeout", traces.get(0).getTracers().get(0).getResult());
    }

    @Test
    public void badJsonAndOtherDimensionsGiveNull() {
        assertNull(DimensionDataReaderHelper.getDataReader(DimensionType.JOIN_ERROR_DETAIL).interceptData("[{not json"));
        assertNull(DimensionDataReaderHelper.getDataReader(DimensionType.CPU_USE_RATIO));
    }
}
