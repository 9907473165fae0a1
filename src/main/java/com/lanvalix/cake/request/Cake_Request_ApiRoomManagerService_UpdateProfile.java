package com.lanvalix.cake.request;

import com.synomex.protobuf.RedPacketGrabRequest;
import com.synomex.protobuf.ResourceUtils;
import com.synomex.protobuf.UpdateProfileRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_UpdateProfile implements RequestParser<UpdateProfileRequest> {
    @Override
    public UpdateProfileRequest parseRequest(Map map) {
        UpdateProfileRequest.Builder builder = UpdateProfileRequest.newBuilder();
        builder.setRoomProfile(((ResourceUtils)map.get("roomProfile")));
        // These keys are camelCase (roomProfile, roomSession); a room_session entry as used
        // elsewhere would read null and throw.
        builder.setRoomSession(((RedPacketGrabRequest)map.get("roomSession")));
        return builder.build();
    }
}
