/*
 * Builds a DiyTaskInfo message from a parameter map, taking the task id as a boxed Integer and the
 * live type as a ready PbAudioCommon.LiveType value, then building once both are set.
 */
package com.lanvalix.cake.request;

import app.proto.DiyTaskInfo;

import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_ReceiveDiyTaskReward implements RequestParser<DiyTaskInfo> {
    @Override // parser.RequestParser
    public DiyTaskInfo parseRequest(Map map) {
        DiyTaskInfo.Builder builderT = DiyTaskInfo.newBuilder();
        // diy_task_id must be boxed as Integer: a map holding 12 sets diyTaskId 12, while a
        // missing key throws NullPointerException on unboxing.
        int diyTaskId = ((Integer) map.get("diy_task_id")).intValue();
        builderT.setDiyTaskId(diyTaskId);
        // live_type must already be a PbAudioCommon.LiveType; a raw number here throws
        // ClassCastException.
        PbAudioCommon.LiveType liveType = (PbAudioCommon.LiveType) map.get("live_type");
        builderT.setLiveType(liveType);
        return builderT.build();
    }
}
