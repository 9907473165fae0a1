/*
 * Turns a payload into a KickUserReq. It carries the target uid, the kick length in minutes and
 * the room session, each read by key and cast to its field type.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.KickUserReq;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiJoinRoomService_KickOut implements RequestParser<KickUserReq> {

  @Override
  public KickUserReq parseRequest(Map payload) {
    KickUserReq.Builder builder = KickUserReq.newBuilder();
    builder.setUid((long) payload.get("uid"));
    // "kick_minutes" must be a boxed Integer. A Long stored here throws ClassCastException.
    builder.setKickMinutes((int) payload.get("kick_minutes"));
    builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
    return builder.build();
  }
}
