/*
 * Builds the batch query of the rooms that users are in: every uid of the uid_list list, added in
 * its order, and the check_in_mic flag read as a Boolean.
 */
package com.lanvalix.cake.request;

import app.proto.UidListRequest;
import java.util.List;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_BatchQueryRoomsUserIn implements RequestParser<UidListRequest> {
    @Override
    public UidListRequest parseRequest(Map map) {
        UidListRequest.Builder builder = UidListRequest.newBuilder();
        builder.addAllUidList((List) map.get("uid_list"));
        builder.setCheckInMic((Boolean) map.get("check_in_mic"));
        return builder.build();
    }
}
