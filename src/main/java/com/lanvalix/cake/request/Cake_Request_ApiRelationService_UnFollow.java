/*
 * Reads the same four keys as the Follow parser (uid, to_uid, scene and room_session) into a
 * FollowSceneRequest. Following and unfollowing therefore share one request shape, and any change
 * to those keys affects both parsers.
 */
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
        builder.setUid((long) payload.get("uid"));
        builder.setToUid((long) payload.get("to_uid"));
        // The scene must already be a FollowScene enum constant; a raw number fails the cast.
        builder.setScene((PbRelationSvr.FollowScene) payload.get("scene"));
        // The LiveRoomSession is passed through as the caller built it.
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        return builder.build();
    }
}
