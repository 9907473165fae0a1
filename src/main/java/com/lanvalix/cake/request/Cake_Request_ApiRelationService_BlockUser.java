/*
 * Fills a BlockRequest with the blocking uid, the blocked "to_uid" and a BlockScene enum, all read
 * from the payload by key.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.PbRelationSvr.BlockScene;
import app.proto.BlockRequest;

import com.synomex.protobuf.PbRelationSvr;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_BlockUser implements RequestParser<BlockRequest> {

    @Override
    public BlockRequest parseRequest(Map payload) {
        BlockRequest.Builder builder = BlockRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.setToUid((long) payload.get("to_uid"));
        // The scene must already be a PbRelationSvr.BlockScene constant. A numeric or string scene
        // code fails this cast.
        builder.setScene((PbRelationSvr.BlockScene) payload.get("scene"));
        return builder.build();
    }
}
