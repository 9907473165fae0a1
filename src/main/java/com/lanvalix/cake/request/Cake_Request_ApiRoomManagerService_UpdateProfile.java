/*
 * Builds a RoomInfoMessage from the roomProfile and roomSession entries of a raw map.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.RoomInfoMessage;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_UpdateProfile implements RequestParser<RoomInfoMessage> {
    @Override
    public RoomInfoMessage parseRequest(Map map) {
        RoomInfoMessage.Builder builder = RoomInfoMessage.newBuilder();
        // These keys are camel case, and each value must already be a built LiveRoomInfo or
        // LiveRoomSession object.
        builder.setRoomProfile(((LiveRoomInfo)map.get("roomProfile")));
        builder.setRoomSession(((LiveRoomSession)map.get("roomSession")));
        return builder.build();
    }
}
