package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.KickUserReq;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiJoinRoomService_KickOut implements RequestParser<KickUserReq> {

  @Override
  public KickUserReq parseRequest(Map payload) {
    KickUserReq.Builder builder = KickUserReq.newBuilder();
    // uid must be a boxed Long. A missing key throws NullPointerException on unboxing.
    Object uid = payload.get("uid");
    builder.setUid((long) uid);
    // kick_minutes must be an Integer, not a Long. For example, 30L throws ClassCastException.
    Object kick_minutes = payload.get("kick_minutes");
    builder.setKickMinutes((int) kick_minutes);
    // This must already be a LiveRoomSession. A raw map throws ClassCastException.
    Object room_session = payload.get("room_session");
    builder.setRoomSession((LiveRoomSession) room_session);
    return builder.build();
  }
}
