/*
 * Builds the RoomBanInfo that bans or unbans one user in the room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomBanInfo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_BanOpt implements RequestParser<RoomBanInfo> {

    @Override
    public RoomBanInfo parseRequest(Map map) {
        // is_ban must be a Boolean and uid a Long, both non-null; room_session must be a
        // LiveRoomSession message.
        return RoomBanInfo
                .newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setIsBan((Boolean) map.get("is_ban"))
                .setUid((Long) map.get("uid"))
                .build();
    }

}
