/*
 * Builds a ReservationRequest from a PbVideoSvr.ReservationAction under "action", the "cid" string
 * and a PbVideoSvr.ReservationSource under "source".
 */
package com.lanvalix.cake.request;

import app.proto.ReservationRequest;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_Reserve implements RequestParser<ReservationRequest> {
    @Override
    public ReservationRequest parseRequest(Map params) {
        ReservationRequest.Builder builder = ReservationRequest.newBuilder();
        // Both enum entries must be the enum objects themselves; absent keys give null without
        // failing the cast.
        PbVideoSvr.ReservationAction action = (PbVideoSvr.ReservationAction) params.get("action");
        builder.setAction(action);

        String cid = (String) params.get("cid");
        builder.setCid(cid);

        PbVideoSvr.ReservationSource source = (PbVideoSvr.ReservationSource) params.get("source");
        builder.setSource(source);

        return builder.build();
    }
}
