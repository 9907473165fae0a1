package com.lanvalix.cake.core;

import com.google.protobuf.GeneratedMessageLite;

import cakeapi.ResponseParser;

/**
 * Returns the protobuf message unchanged, so callers cast it to the concrete response type
 * themselves. A null message gives a null result.
 */
public final class PassThroughResponseParser implements ResponseParser {

    @Override
    public final Object parseResponse(GeneratedMessageLite resp) {
        return resp;
    }
}
