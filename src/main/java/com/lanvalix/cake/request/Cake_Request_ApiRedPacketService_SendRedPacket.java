/*
 * Builds a RedPacketInfo from eight payload entries: the room session, the type, level and join
 * type enums, Integer rank, group and latency, and a String blessing word. Each entry is cast
 * directly, so a missing or wrongly typed value stops the build with an exception.
 */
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
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        builder.setType((PbRedPacketSvr.RedPacketType) payload.get("type"));
        // These (int) casts need boxed Integers, and a null value throws NullPointerException
        // while unboxing.
        builder.setRank((int) payload.get("rank"));
        builder.setGroup((int) payload.get("group"));
        builder.setLevel((PbRedPacketSvr.RedPacketLevel) payload.get("level"));
        // This key is spelled in camel case as "blessingWord", while every other key here uses
        // underscores.
        builder.setBlessingWord((String) payload.get("blessingWord"));
        builder.setJoinType((PbRedPacketSvr.RedPacketJoinType) payload.get("join_type"));
        builder.setLatency((int) payload.get("latency"));
        return builder.build();
    }
}
