package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRelationSvr.FollowScene;
import com.synomex.protobuf.FollowReq;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_Follow implements RequestParser<FollowReq> {

    @Override
    public FollowReq parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = FollowReq.newBuilder();
        // uid and to_uid must be boxed Long. A missing one throws NullPointerException before
        // scene or room_session is read.
        Object uid = payload.get("uid");
        builder.o();
        FollowReq.setUid((FollowReq) builder.b, (long) uid);
        Object to_uid = payload.get("to_uid");
        builder.o();
        FollowReq.setToUid((FollowReq) builder.b, (long) to_uid);
        // scene must be a FollowScene and room_session a LiveRoomSession. Either may be null past
        // its cast.
        Object scene = payload.get("scene");
        builder.o();
        FollowReq.setScene((FollowReq) builder.b, (PbRelationSvr.FollowScene) scene);
        Object room_session = payload.get("room_session");
        builder.o();
        FollowReq.setRoomSession((FollowReq) builder.b, (LiveRoomSession) room_session);
        return (FollowReq) builder.m();
    }
}
