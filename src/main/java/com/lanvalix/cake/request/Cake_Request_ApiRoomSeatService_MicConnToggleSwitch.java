/*
 * Builds the RoomSessionSwitch2 with which an admin enables or disables mic connections for the
 * room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionSwitch2;

import java.util.Map;

import parser.RequestParser;

/**
 连麦 (管理员)开关
 */
public class Cake_Request_ApiRoomSeatService_MicConnToggleSwitch implements RequestParser<RoomSessionSwitch2> {
    @Override
    public RoomSessionSwitch2 parseRequest(Map map) {
        // enable must be a non-null Boolean; the session must be a LiveRoomSession, and no user id
        // is read.
        return RoomSessionSwitch2
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setEnable((Boolean)map.get("enable"))
                .build();
    }
}
