/*
 * Builds the RoomSessionSwitch that turns one user's mic on or off in a room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionSwitch;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_LiveMicManage implements RequestParser<RoomSessionSwitch> {
    @Override
    public RoomSessionSwitch parseRequest(Map map) {
        // uid must be a Long and enable a Boolean; an Integer uid throws ClassCastException and
        // any missing key throws NullPointerException.
        return RoomSessionSwitch
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setUid((Long)map.get("uid"))
                .setEnable((Boolean)map.get("enable"))
                .build();
    }
}
