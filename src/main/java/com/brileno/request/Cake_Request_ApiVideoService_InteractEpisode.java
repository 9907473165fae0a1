package com.brileno.request;

import com.synomex.protobuf.InteractEpisodeRequest;
import com.synomex.protobuf.PbVideoSvr.InteractType;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-上报章节点赞和点赞取消
 */
public class Cake_Request_ApiVideoService_InteractEpisode implements RequestParser<InteractEpisodeRequest> {
    @Override
    public InteractEpisodeRequest parseRequest(Map requestFields) {
        InteractEpisodeRequest.Builder builder = InteractEpisodeRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频id
        builder.setVid((Integer) requestFields.get("vid")); // 视频剧集id
        // Needs an already resolved PbVideoSvr.InteractType constant; passing its number or name
        // fails the cast.
        builder.setType((PbVideoSvr.InteractType) requestFields.get("type")); // enum
        return builder.build();
    }
}
