/*
 * Assembles a RedPacketClickEvent from four payload entries: the room session, a Long sequence id,
 * a red packet type enum and a DeviceTrackEvent for the click. Each value is cast straight to its
 * field type with no conversion, so the caller must put objects of exactly those types in the map.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.PbRedPacketSvr.RedPacketType;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRedPacketSvr;
import com.synomex.protobuf.DeviceTrackEvent;
import com.synomex.protobuf.RedPacketClickEvent;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_GrabRedPacket implements RequestParser<RedPacketClickEvent> {

    @Override
    public RedPacketClickEvent parseRequest(Map payload) {
        RedPacketClickEvent.Builder builder = RedPacketClickEvent.newBuilder();
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        // "seq_id" must be a Long. The Integer 5, rather than 5L, throws ClassCastException.
        builder.setSeqId((long) payload.get("seq_id"));
        builder.setType((PbRedPacketSvr.RedPacketType) payload.get("type"));
        builder.setClickInfo((DeviceTrackEvent) payload.get("click_info"));
        return builder.build();
    }
}
