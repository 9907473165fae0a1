/*
 * Copies uid and room_id from a raw map into a new GetAudioUserInfoRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.GetAudioUserInfoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomUserService_GetAudioUserInfo implements RequestParser<GetAudioUserInfoRequest> {
    @Override
    public GetAudioUserInfoRequest parseRequest(Map map) {
        GetAudioUserInfoRequest.Builder builder = GetAudioUserInfoRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // room_id must be a Long; an Integer such as 12 throws ClassCastException.
        builder.setRoomId((Long) map.get("room_id"));
        return builder.build();
    }
}
