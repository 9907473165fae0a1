/*
 * Builds a BanOptRequest from room_session, the is_ban flag and the target uid in a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.BanOptRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_BanOpt implements RequestParser<BanOptRequest> {
    @Override
    public BanOptRequest parseRequest(Map map) {
        BanOptRequest.Builder builder = BanOptRequest.newBuilder();
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        // is_ban must be a Boolean object; a missing key passes null to the setter.
        builder.setIsBan((Boolean) map.get("is_ban"));
        builder.setUid((Long) map.get("uid"));
        return builder.build();
    }
}
