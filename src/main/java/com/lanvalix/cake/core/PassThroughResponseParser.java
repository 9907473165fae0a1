/*
 * Passes the gRPC reply through unchanged as the parsed result, so a null reply stays null.
 */
package com.lanvalix.cake.core;

import com.google.protobuf.GeneratedMessageLite;

import parser.ResponseParser;

public final class PassThroughResponseParser implements ResponseParser<Object, GeneratedMessageLite> {

    @Override
    public final Object parseResponse(GeneratedMessageLite resp) {
        return resp;
    }
}
