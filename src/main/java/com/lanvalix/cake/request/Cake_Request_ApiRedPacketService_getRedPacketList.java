/*
 * Returns a RoomSessionMessage3 holding only the LiveRoomSession found under "room_session". All
 * other payload entries are ignored.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionMessage3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_getRedPacketList implements RequestParser<RoomSessionMessage3> {

  @Override
  public RoomSessionMessage3 parseRequest(Map payload) {
    RoomSessionMessage3.Builder builder = RoomSessionMessage3.newBuilder();
    builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
    return builder.build();
  }
}
