package com.lanvalix.cake.request;

import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.ResourceUtils;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_CreateRoom implements RequestParser<CreateRoomRequest> {
    @Override
    public CreateRoomRequest parseRequest(Map map) {
        CreateRoomRequest.Builder builder = CreateRoomRequest.newBuilder();
        // profile must already be a ResourceUtils message, since a nested map is never converted
        // here.
        builder.setProfile(((ResourceUtils)map.get("profile")));
        return builder.build();
    }
}
