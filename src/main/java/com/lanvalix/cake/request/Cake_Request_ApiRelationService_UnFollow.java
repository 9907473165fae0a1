package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRelationSvr.FollowScene;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnFollow implements RequestParser<FollowSceneRequest> {

    @Override
    public FollowSceneRequest parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = FollowSceneRequest.newBuilder();
        // uid and to_uid must be boxed Long. A missing one throws NullPointerException before the
        // later keys are read.
        Object uid = payload.get("uid");
        builder.o();
        FollowSceneRequest.setUid((FollowSceneRequest) builder.b, (long) uid);
        Object to_uid = payload.get("to_uid");
        builder.o();
        FollowSceneRequest.setToUid((FollowSceneRequest) builder.b, (long) to_uid);
        // scene must be a FollowScene enum value and room_session a LiveRoomSession. Numbers or
        // maps fail the casts.
        Object scene = payload.get("scene");
        builder.o();
        FollowSceneRequest.setScene((FollowSceneRequest) builder.b, (PbRelationSvr.FollowScene) scene);
        Object room_session = payload.get("room_session");
        builder.o();
        FollowSceneRequest.setRoomSession((FollowSceneRequest) builder.b, (LiveRoomSession) room_session);
        return (FollowSceneRequest) builder.m();
    }
}
