/*
 * Builds a PointClaimNotifyReportRequest with the single long uid taken from the map, the same
 * entry PointClaimNotify reads.
 */
package com.lanvalix.cake.request;

import app.proto.PointClaimNotifyReportRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_PointClaimNotifyReport implements RequestParser<PointClaimNotifyReportRequest> {
    @Override // parser.RequestParser
    public PointClaimNotifyReportRequest parseRequest(Map map) {
        PointClaimNotifyReportRequest.Builder builderT = PointClaimNotifyReportRequest.newBuilder();
        // A missing uid throws NullPointerException when the null Long is unboxed.
        long uid = ((Long) map.get("uid")).longValue();
        builderT.setUid(uid);
        return builderT.build();
    }
}
