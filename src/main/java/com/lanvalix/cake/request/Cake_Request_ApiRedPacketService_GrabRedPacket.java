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
        Object room_session = payload.get("room_session");
        builder.setRoomSession((LiveRoomSession) room_session);
        // seq_id must be a boxed Long. An Integer such as 1 throws ClassCastException.
        Object seq_id = payload.get("seq_id");
        builder.setSeqId((long) seq_id);
        // type must be a RedPacketType enum value, not its number.
        Object type = payload.get("type");
        builder.setType((PbRedPacketSvr.RedPacketType) type);
        // click_info must already be a DeviceTrackEvent. A raw map is rejected by the cast.
        Object click_info = payload.get("click_info");
        builder.setClickInfo((DeviceTrackEvent) click_info);
        return builder.build();
    }
}
