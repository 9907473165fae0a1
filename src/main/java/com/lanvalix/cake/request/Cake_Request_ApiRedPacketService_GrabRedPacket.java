package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType;
import com.synomex.protobuf.DeviceTrackEvent;
import com.synomex.protobuf.RedPacketClickEvent;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_GrabRedPacket implements RequestParser<RedPacketClickEvent> {

    @Override
    public RedPacketClickEvent parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = RedPacketClickEvent.newBuilder();
        Object room_session = payload.get("room_session");
        builder.o();
        RedPacketClickEvent.setRoomSession((RedPacketClickEvent) builder.b, (LiveRoomSession) room_session);
        // seq_id must be a boxed Long. An Integer such as 1 throws ClassCastException.
        Object seq_id = payload.get("seq_id");
        builder.o();
        RedPacketClickEvent.setSeqId((RedPacketClickEvent) builder.b, (long) seq_id);
        // type must be a RedPacketType enum value, not its number.
        Object type = payload.get("type");
        builder.o();
        RedPacketClickEvent.setType((RedPacketClickEvent) builder.b, (PbRedPacketSvr.RedPacketType) type);
        // click_info must already be a DeviceTrackEvent. A raw map is rejected by the cast.
        Object click_info = payload.get("click_info");
        builder.o();
        RedPacketClickEvent.setClickInfo((RedPacketClickEvent) builder.b, (DeviceTrackEvent) click_info);
        return (RedPacketClickEvent) builder.m();
    }
}
