package com.lanvalix.cake.request;

import app.proto.BlockRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbRelationSvr.BlockScene;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_BlockUser implements RequestParser<BlockRequest> {

    @Override
    public BlockRequest parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = BlockRequest.newBuilder();
        Object uid = payload.get("uid");
        builder.o();
        BlockRequest.setUid((BlockRequest) builder.b, (long) uid);
        // to_uid is a single Long here, unlike the List taken in RelationBatchStatus.
        Object to_uid = payload.get("to_uid");
        builder.o();
        BlockRequest.setToUid((BlockRequest) builder.b, (long) to_uid);
        // scene must be a BlockScene enum value. Null passes the cast.
        Object scene = payload.get("scene");
        builder.o();
        BlockRequest.setScene((BlockRequest) builder.b, (PbRelationSvr.BlockScene) scene);
        return (BlockRequest) builder.m();
    }
}
