package com.lanvalix.cake.request;

import proto.ShareLinkRequest;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds a ShareLinkRequest from "cid" and an Integer "vid"; passing vid as a Long throws
 * ClassCastException.
 */
public class Cake_Request_ApiVideoService_GetShareLink implements RequestParser<ShareLinkRequest> {
    @Override
    public ShareLinkRequest parseRequest(Map params) {
        ShareLinkRequest.Builder builder = ShareLinkRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.copyOnWrite();
        ShareLinkRequest.setCid((ShareLinkRequest) builder.instance, cid);

        int vid = (Integer) params.get("vid");
        builder.copyOnWrite();
        ShareLinkRequest.setVid((ShareLinkRequest) builder.instance, vid);

        return (ShareLinkRequest) builder.build();
    }
}
