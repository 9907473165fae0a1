/*
 * Turns a field map into a GetBanStatusRequest by casting the "room_session" and "uid" entries to
 * the setters' types and building the message.
 */
package com.brileno.request;

import com.synomex.protobuf.GetBanStatusRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_GetBanStatus implements RequestParser<GetBanStatusRequest> {
   @Override
        public GetBanStatusRequest parseRequest(Map requestFields) {
        GetBanStatusRequest.Builder builder = GetBanStatusRequest.newBuilder();
        // The entry must already be a RedPacketGrabRequest object; the cast converts nothing, and
        // any other type throws ClassCastException.
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) requestFields.get("room_session")); // message
        builder.setUid((Long) requestFields.get("uid")); // int64
        return builder.build();
    }
}
