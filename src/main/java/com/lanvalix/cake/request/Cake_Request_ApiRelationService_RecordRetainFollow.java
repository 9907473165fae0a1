/*
 * Builds an AnchorMessage carrying only the anchor uid, read from the payload's "anchor_uid" entry
 * as a boxed Long.
 */
package com.lanvalix.cake.request;

import app.proto.AnchorMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RecordRetainFollow implements RequestParser<AnchorMessage> {

    @Override
    public AnchorMessage parseRequest(Map payload) {
        AnchorMessage.Builder builder = AnchorMessage.newBuilder();
        builder.setAnchorUid((long) payload.get("anchor_uid"));
        return builder.build();
    }
}
