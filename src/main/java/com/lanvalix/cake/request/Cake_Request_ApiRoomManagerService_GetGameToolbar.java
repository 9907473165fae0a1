package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomSessionWrapper2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_GetGameToolbar implements RequestParser<RoomSessionWrapper2> {
    @Override
    public RoomSessionWrapper2 parseRequest(Map map) {
        // getGameToolbar() takes no parameters (the Me page's games row): no room session is set.
        return RoomSessionWrapper2.getDefaultInstance();
    }
}
