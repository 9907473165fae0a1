/*
 * Copies room_session, seq_id, type and click_info from a raw map into a fresh
 * GrabRedPacketRequest builder.
 */
package com.brileno.request;

import com.synomex.protobuf.PbRedPacketSvr.RedPacketType;
import com.synomex.protobuf.GrabRedPacketRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_GrabRedPacket implements RequestParser<GrabRedPacketRequest> {
    @Override
    public GrabRedPacketRequest parseRequest(Map map) {
        GrabRedPacketRequest.Builder builder = GrabRedPacketRequest.newBuilder();
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) map.get("room_session"));
        builder.setSeqId((Long) map.get("seq_id"));
        // type must already be a RedPacketType enum constant; an int code is not mapped and throws
        // ClassCastException.
        builder.setType((RedPacketType)map.get("type"));
        builder.setClickInfo((com.synomex.protobuf.ClickInfo) map.get("click_info"));
        return builder.build();
    }
}
