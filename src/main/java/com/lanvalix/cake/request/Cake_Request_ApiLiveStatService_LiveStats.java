/*
 * Wraps the payload's "room_session" value in a RoomSessionResponse2 and returns it. The value
 * must already be a LiveRoomSession object, and no other payload key is read.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionResponse2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiLiveStatService_LiveStats implements RequestParser<RoomSessionResponse2> {

    @Override
    public RoomSessionResponse2 parseRequest(Map payload) {
        RoomSessionResponse2.Builder builder = RoomSessionResponse2.newBuilder();
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        return builder.build();
    }
}
