/*
 * Parses a JSON array string into a list of ErrorJoinTrace objects with Jackson.
 */
package com.dornemex.bos.qing.monitor.dataintercepter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dornemex.bos.qing.monitor.model.ErrorJoinTrace;

import java.io.IOException;
import java.util.List;

public class JoinErrInfoInterceptor implements IDimensionDataInterceptor<List<ErrorJoinTrace>> {

    private ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public List<ErrorJoinTrace> interceptData(Object data) {
        // The input must be a String; any other type fails here with a ClassCastException.
        String jsonStr = (String) data;
        try {
            return objectMapper.readValue(jsonStr, new TypeReference<List<ErrorJoinTrace>>(){});
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when parsing threw an IOException after its stack trace was printed, so
        // null here means the input could not be parsed.
        return null;
    }
}
