/*
 * Copies uid and to_uid from a raw map into a new BlockUserRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.BlockUserRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_BlockUser implements RequestParser<BlockUserRequest> {
    @Override
    public BlockUserRequest parseRequest(Map map) {
        BlockUserRequest.Builder builder = BlockUserRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // Both ids must be boxed as Long; an Integer such as 42 fails this cast.
        builder.setToUid((Long) map.get("to_uid"));
        return builder.build();
    }
}
