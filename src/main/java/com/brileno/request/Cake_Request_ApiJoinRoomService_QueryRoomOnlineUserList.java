/*
 * Copies room_session and start_index from a raw map into a fresh QueryRoomOnlineUserListRequest
 * builder and returns the built message.
 */
package com.brileno.request;

import com.synomex.protobuf.QueryRoomOnlineUserListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiJoinRoomService_QueryRoomOnlineUserList implements RequestParser<QueryRoomOnlineUserListRequest> {
    @Override
    public QueryRoomOnlineUserListRequest parseRequest(Map map) {
        QueryRoomOnlineUserListRequest.Builder builder = QueryRoomOnlineUserListRequest.newBuilder();
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) map.get("room_session"));
        // Needs a Long; an Integer 0 here throws ClassCastException.
        builder.setStartIndex((Long) map.get("start_index"));
        return builder.build();
    }
}
