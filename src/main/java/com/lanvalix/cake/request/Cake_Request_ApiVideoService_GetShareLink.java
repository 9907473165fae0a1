package com.lanvalix.cake.request;

import app.proto.GetShareLinkRequest;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds a GetShareLinkRequest from "cid" and an Integer "vid"; passing vid as a Long throws
 * ClassCastException.
 */
public class Cake_Request_ApiVideoService_GetShareLink implements RequestParser<GetShareLinkRequest> {
    @Override
    public GetShareLinkRequest parseRequest(Map params) {
        GetShareLinkRequest.Builder builder = GetShareLinkRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        return builder.build();
    }
}
