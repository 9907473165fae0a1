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
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        // to_uid is a single Long here, unlike the List taken in RelationBatchStatus.
        Object to_uid = payload.get("to_uid");
        builder.setToUid((long) to_uid);
        // scene must be a BlockScene enum value. Null passes the cast.
        Object scene = payload.get("scene");
        builder.setScene((PbRelationSvr.BlockScene) scene);
        return builder.build();
    }
}
