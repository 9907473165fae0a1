/*
 * Builds a PointClaimNotifyRequest carrying the uid read from the map.
 */
package com.lanvalix.cake.request;

import app.proto.PointClaimNotifyRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_PointClaimNotify implements RequestParser<PointClaimNotifyRequest> {
    @Override // parser.RequestParser
    public PointClaimNotifyRequest parseRequest(Map map) {
        PointClaimNotifyRequest.Builder builderT = PointClaimNotifyRequest.newBuilder();
        // uid must be a Long: 1001L sets uid 1001, while a plain Integer 1001 throws
        // ClassCastException.
        long uid = ((Long) map.get("uid")).longValue();
        builderT.setUid(uid);
        return builderT.build();
    }
}
