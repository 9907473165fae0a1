/*
 * Builds a SendRedPacketRequest by casting eight raw-map entries to their field types and setting
 * each on a fresh builder.
 */
package com.brileno.request;

import com.synomex.protobuf.PbRedPacketSvr.RedPacketJoinType;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketLevel;
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType;
import com.synomex.protobuf.PbRedPacketSvr;
import com.synomex.protobuf.SendRedPacketRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_SendRedPacket implements RequestParser<SendRedPacketRequest> {
    @Override
    public SendRedPacketRequest parseRequest(Map map) {
        SendRedPacketRequest.Builder builder = SendRedPacketRequest.newBuilder();
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) map.get("room_session"));
        // type, level and join_type must already be enum constants of PbRedPacketSvr; plain
        // integers fail the cast with ClassCastException.
        builder.setType((PbRedPacketSvr.RedPacketType)map.get("type"));
        builder.setRank((Integer) map.get("rank"));
        builder.setGroup((Integer) map.get("group"));
        builder.setLevel((PbRedPacketSvr.RedPacketLevel)map.get("level"));
        // The key is camel case, blessingWord, unlike the snake-case keys around it, so a map
        // holding blessing_word leaves this null.
        builder.setBlessingWord((String) map.get("blessingWord"));
        builder.setJoinType((PbRedPacketSvr.RedPacketJoinType) map.get("join_type"));
        builder.setLatency((Integer) map.get("latency"));
        return builder.build();
    }
}
