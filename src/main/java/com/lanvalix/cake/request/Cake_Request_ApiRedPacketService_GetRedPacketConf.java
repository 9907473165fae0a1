/*
 * Wraps the payload's "room_session" object in a RoomSessionMessage2, built with its
 * RoomSessionMessageBuilder.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionMessage2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_GetRedPacketConf implements RequestParser<RoomSessionMessage2> {

  @Override
  public RoomSessionMessage2 parseRequest(Map payload) {
    RoomSessionMessage2.RoomSessionMessageBuilder builder = RoomSessionMessage2.newBuilder();
    // The payload must carry a ready LiveRoomSession instance, not its separate fields. A Map in
    // this slot fails the cast.
    builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
    return builder.build();
  }
}
