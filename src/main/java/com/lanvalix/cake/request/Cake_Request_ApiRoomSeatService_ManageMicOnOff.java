/*
 * Builds the BanMicReq by which the host bans or unbans the mic on one seat in the room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.BanMicReq;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

/**
 主播：管理房间自己开关麦 与 禁言指定的观众或连麦者开关麦(增加与取消)
 */
public class Cake_Request_ApiRoomSeatService_ManageMicOnOff implements RequestParser<BanMicReq> {
    @Override
    public BanMicReq parseRequest(Map map) {
        // The seat is picked by seat_no, an Integer, and ban_mic is a Boolean; both are unboxed,
        // so neither may be missing. No user id is sent.
        return BanMicReq
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setSeatNo((Integer)map.get("seat_no"))
                .setBanMic((Boolean)map.get("ban_mic"))
                .build();
    }
}
