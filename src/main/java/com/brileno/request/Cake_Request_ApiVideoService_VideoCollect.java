/*
 * Builds a VideoCollectRequest from a single "cid", an action value, a "cid_list" list and a
 * source value. Each is read from the field map and set in that order.
 */
package com.brileno.request;

import com.synomex.protobuf.PbVideoSvr.VideoCollectAction;
import com.synomex.protobuf.PbVideoSvr.VideoCollectSource;
import com.synomex.protobuf.VideoCollectRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-影片收藏
 */
public class Cake_Request_ApiVideoService_VideoCollect implements RequestParser<VideoCollectRequest> {
    @Override
    public VideoCollectRequest parseRequest(Map requestFields) {
        VideoCollectRequest.Builder builder = VideoCollectRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // string
        // The action and source entries must already be enum constants of those types; numbers or
        // names fail the cast.
        builder.setAction((PbVideoSvr.VideoCollectAction) requestFields.get("action")); // enum
        // The raw List cast leaves element types unchecked.
        builder.setCidList((List) requestFields.get("cid_list")); // repeated string
        builder.setSource((PbVideoSvr.VideoCollectSource) requestFields.get("source")); // enum
        return builder.build();
    }
}
