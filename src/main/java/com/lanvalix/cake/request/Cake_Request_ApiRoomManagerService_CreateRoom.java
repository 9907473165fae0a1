package com.lanvalix.cake.request;

import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.PbCylaRaManager;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_CreateRoom implements RequestParser<CreateRoomRequest> {
    @Override
    public CreateRoomRequest parseRequest(Map map) {
        CreateRoomRequest.CreateRoomRequestBuilder builder = CreateRoomRequest.newBuilder();
        // profile must already be a LiveRoomInfo message, since a nested map is never converted
        // here.
        builder.setProfile(((LiveRoomInfo)map.get("profile")));
        builder.setScene(((PbCylaRaManager.CreateRoomScene)map.get("scene")));
        return builder.build();
    }
}
