/*
 * Packs the feedback on a recalled room into a RoomFeedbackReq: the room session, the kind of
 * feedback, the cid and the scene.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbCylaRaRec;
import com.synomex.protobuf.RoomFeedbackReq;

import java.util.Map;

import parser.RequestParser;

/**
 房间召回的反馈
 */
public class Cake_Request_ApiRoomRecService_RoomFeedback implements RequestParser<RoomFeedbackReq> {
    @Override
    public RoomFeedbackReq parseRequest(Map map) {
        // room_session must be a built LiveRoomSession message, not a map of its fields;
        // feedback_type and scene must be PbCylaRaRec enum constants. A missing key throws
        // NullPointerException.
        return RoomFeedbackReq
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setFeedbackType((PbCylaRaRec.FeedbackType)map.get("feedback_type"))
                .setCid((String)map.get("cid"))
                .setScene((PbCylaRaRec.FeedbackScene)map.get("scene"))
                .build();
    }
}
