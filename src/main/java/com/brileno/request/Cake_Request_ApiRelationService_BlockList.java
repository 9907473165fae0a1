/*
 * Builds a BlockListRequest from the uid and start_index entries of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.BlockListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_BlockList implements RequestParser<BlockListRequest> {
    @Override
    public BlockListRequest parseRequest(Map map) {
        BlockListRequest.Builder builder = BlockListRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // start_index is cast to Integer here, so a Long such as 0L throws ClassCastException.
        builder.setStartIndex((Integer)map.get("start_index"));
        return builder.build();
    }
}
