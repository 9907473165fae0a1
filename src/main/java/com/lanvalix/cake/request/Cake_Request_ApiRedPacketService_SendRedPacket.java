package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketJoinType;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketLevel;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType;
import com.synomex.protobuf.RedPacketInfo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_SendRedPacket implements RequestParser<RedPacketInfo> {

    @Override
    public RedPacketInfo parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = RedPacketInfo.newBuilder();
        Object room_session = payload.get("room_session");
        builder.o();
        RedPacketInfo.setRoomSession((RedPacketInfo) builder.b, (LiveRoomSession) room_session);
        // type, level and join_type are enum casts. Null passes through, but a boxed number throws
        // ClassCastException.
        Object type = payload.get("type");
        builder.o();
        RedPacketInfo.setType((RedPacketInfo) builder.b, (PbRedPacketSvr.RedPacketType) type);
        // rank, group and latency must each be Integer. A Long fails the int cast.
        Object rank = payload.get("rank");
        builder.o();
        RedPacketInfo.setRank((RedPacketInfo) builder.b, (int) rank);
        Object group = payload.get("group");
        builder.o();
        RedPacketInfo.setGroup((RedPacketInfo) builder.b, (int) group);
        Object level = payload.get("level");
        builder.o();
        RedPacketInfo.setLevel((RedPacketInfo) builder.b, (PbRedPacketSvr.RedPacketLevel) level);
        // This key is camelCase, unlike the snake_case keys. A payload that sends blessing_word
        // leaves this null.
        Object blessingWord = payload.get("blessingWord");
        builder.o();
        RedPacketInfo.setBlessingWord((RedPacketInfo) builder.b, (String) blessingWord);
        Object join_type = payload.get("join_type");
        builder.o();
        RedPacketInfo.setJoinType((RedPacketInfo) builder.b, (PbRedPacketSvr.RedPacketJoinType) join_type);
        Object latency = payload.get("latency");
        builder.o();
        RedPacketInfo.setLatency((RedPacketInfo) builder.b, (int) latency);
        return (RedPacketInfo) builder.m();
    }
}
