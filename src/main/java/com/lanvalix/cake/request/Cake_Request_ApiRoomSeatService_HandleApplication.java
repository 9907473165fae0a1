/*
 * Builds the RoomAcceptReq that accepts or rejects one user's application in a room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomAcceptReq;

import java.util.Map;

import parser.RequestParser;

/**
 * 处理申请
 */
public class Cake_Request_ApiRoomSeatService_HandleApplication implements RequestParser<RoomAcceptReq> {
    @Override
    public RoomAcceptReq parseRequest(Map map) {
        // All three keys are required: uid as a Long and accept as a Boolean are unboxed into
        // primitive setters, so null throws NullPointerException.
        return RoomAcceptReq
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setUid((Long)map.get("uid"))
                .setAccept((Boolean)map.get("accept"))
                .build();
    }
}
