/*
 * Builds a StageInfo message holding the Integer found under "stage"; for example, stage 3 in the
 * map yields a StageInfo with stage 3.
 */
package com.lanvalix.cake.request;

import app.proto.StageInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_SyncViewLiveTask implements RequestParser<StageInfo> {
    @Override // parser.RequestParser
    public StageInfo parseRequest(Map map) {
        StageInfo.Builder builderT = StageInfo.newBuilder();
        // Unboxing throws NullPointerException when "stage" is absent.
        int stage = ((Integer) map.get("stage")).intValue();
        builderT.setStage(stage);
        return builderT.build();
    }
}
