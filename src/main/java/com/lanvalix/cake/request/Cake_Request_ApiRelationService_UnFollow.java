package com.lanvalix.cake.request;

import com.synomex.protobuf.PbRelationSvr.FollowScene;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRelationSvr;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnFollow implements RequestParser<FollowSceneRequest> {

    @Override
    public FollowSceneRequest parseRequest(Map payload) {
        FollowSceneRequest.Builder builder = FollowSceneRequest.newBuilder();
        // uid and to_uid must be boxed Long. A missing one throws NullPointerException before the
        // later keys are read.
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        Object to_uid = payload.get("to_uid");
        builder.setToUid((long) to_uid);
        // scene must be a FollowScene enum value and room_session a LiveRoomSession. Numbers or
        // maps fail the casts.
        Object scene = payload.get("scene");
        builder.setScene((PbRelationSvr.FollowScene) scene);
        Object room_session = payload.get("room_session");
        builder.setRoomSession((LiveRoomSession) room_session);
        return builder.build();
    }
}
