/*
 * Builds a PlayEventRequest from a video id, an episode id, a PlayEvent value and two int64
 * counts. Each is cast from the field map and set in order.
 */
package com.brileno.request;

import com.synomex.protobuf.PbVideoSvr.PlayEvent;
import com.synomex.protobuf.PlayEventRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-播放事件上报
 */
public class Cake_Request_ApiVideoService_PlayEvent implements RequestParser<PlayEventRequest> {
    @Override
    public PlayEventRequest parseRequest(Map requestFields) {
        PlayEventRequest.Builder builder = PlayEventRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频id
        builder.setVid((Integer) requestFields.get("vid")); // 视频剧集id
        // The value must already be a PlayEvent constant; its number or name fails the cast.
        builder.setEvent((PbVideoSvr.PlayEvent) requestFields.get("event")); // enum
        // Both "seconds" and "duration" must be Long; an Integer such as 30 fails the cast.
        builder.setSeconds((Long) requestFields.get("seconds")); // int64
        builder.setDuration((Long) requestFields.get("duration")); // int64
        return builder.build();
    }
}
