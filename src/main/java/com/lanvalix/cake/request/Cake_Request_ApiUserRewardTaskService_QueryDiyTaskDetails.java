/*
 * Builds the DiyTaskLiveInfo that queries one DIY task's details, from the task id and a live type
 * constant.
 */
package com.lanvalix.cake.request;

import app.proto.DiyTaskLiveInfo;

import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserRewardTaskService_QueryDiyTaskDetails implements RequestParser<DiyTaskLiveInfo> {
    @Override
    public DiyTaskLiveInfo parseRequest(Map map) {
        // diy_task_id must be a non-null Integer, and live_type must be the PbAudioCommon.LiveType
        // constant itself, not its number or name.
        return DiyTaskLiveInfo
                .newBuilder()
                .setDiyTaskId((Integer)map.get("diy_task_id"))
                .setLiveType((PbAudioCommon.LiveType)map.get("live_type"))
                .build();
    }
}
