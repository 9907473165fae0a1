/*
 * Copies uid and to_uid from a raw map into a new UnBlockUserRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.UnBlockUserRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnBlockUser implements RequestParser<UnBlockUserRequest> {
    @Override
    public UnBlockUserRequest parseRequest(Map map) {
        UnBlockUserRequest.Builder builder = UnBlockUserRequest.newBuilder();
        // uid must be boxed as Long; an Integer throws ClassCastException.
        builder.setUid((Long) map.get("uid"));
        builder.setToUid((Long) map.get("to_uid"));
        return builder.build();
    }
}
