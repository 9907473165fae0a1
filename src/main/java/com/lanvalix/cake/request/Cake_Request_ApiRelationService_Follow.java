/*
 * Builds a FollowSceneRequest from the follower uid, the followed "to_uid", a FollowScene enum and
 * a LiveRoomSession. The UnFollow parser reads the same four keys into the same message type, so
 * both expect payloads of identical shape.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRelationSvr;
import com.synomex.protobuf.FollowSceneRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_Follow implements RequestParser<FollowSceneRequest> {

    @Override
    public FollowSceneRequest parseRequest(Map payload) {
        FollowSceneRequest.Builder builder = FollowSceneRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.setToUid((long) payload.get("to_uid"));
        // The scene must be a PbRelationSvr.FollowScene constant, not its number.
        builder.setScene((PbRelationSvr.FollowScene) payload.get("scene"));
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        return builder.build();
    }
}
