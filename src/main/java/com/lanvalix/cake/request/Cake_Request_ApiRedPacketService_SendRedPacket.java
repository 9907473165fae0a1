package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRedPacketSvr;
import com.synomex.protobuf.RedPacketInfo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_SendRedPacket implements RequestParser<RedPacketInfo> {

    @Override
    public RedPacketInfo parseRequest(Map payload) {
        RedPacketInfo.Builder builder = RedPacketInfo.newBuilder();
        Object room_session = payload.get("room_session");
        builder.setRoomSession((LiveRoomSession) room_session);
        // type, level and join_type are enum casts. Null passes through, but a boxed number throws
        // ClassCastException.
        Object type = payload.get("type");
        builder.setType((PbRedPacketSvr.RedPacketType) type);
        // rank, group and latency must each be Integer. A Long fails the int cast.
        Object rank = payload.get("rank");
        builder.setRank((int) rank);
        Object group = payload.get("group");
        builder.setGroup((int) group);
        Object level = payload.get("level");
        builder.setLevel((PbRedPacketSvr.RedPacketLevel) level);
        // This key is camelCase, unlike the snake_case keys. A payload that sends blessing_word
        // leaves this null.
        Object blessingWord = payload.get("blessingWord");
        builder.setBlessingWord((String) blessingWord);
        Object join_type = payload.get("join_type");
        builder.setJoinType((PbRedPacketSvr.RedPacketJoinType) join_type);
        Object latency = payload.get("latency");
        builder.setLatency((int) latency);
        return builder.build();
    }
}
