package com.lanvalix.cake.request;

import app.proto.StageInfo;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_SyncViewLiveTask implements RequestParser<StageInfo> {
    @Override // parser.RequestParser
    public StageInfo parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = StageInfo.newBuilder();
        // stage must be a boxed Integer; a Long value or a missing entry throws before anything is
        // returned.
        int stage = ((Integer) map.get("stage")).intValue();
        builderT.o();
        StageInfo.setStage((StageInfo) builderT.b, stage);
        return (StageInfo) builderT.m();
    }
}
