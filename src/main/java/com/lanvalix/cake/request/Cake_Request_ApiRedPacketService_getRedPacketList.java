package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionMessage3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_getRedPacketList implements RequestParser<RoomSessionMessage3> {

  @Override
  public RoomSessionMessage3 parseRequest(Map payload) {
    GeneratedMessageLite.Builder builder = RoomSessionMessage3.newBuilder();
    // Only room_session is read, and it must already be a LiveRoomSession. Other keys have no
    // effect.
    Object room_session = payload.get("room_session");
    builder.o();
    RoomSessionMessage3.setRoomSession((RoomSessionMessage3) builder.b, (LiveRoomSession) room_session);
    return (RoomSessionMessage3) builder.m();
  }
}
