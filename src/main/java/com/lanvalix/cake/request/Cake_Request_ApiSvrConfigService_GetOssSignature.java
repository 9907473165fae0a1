/*
 * Builds the GetOssSignatureRequest for one upload from the category and filename entries.
 */
package com.lanvalix.cake.request;

import app.proto.GetOssSignatureRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiSvrConfigService_GetOssSignature implements RequestParser<GetOssSignatureRequest> {

    @Override
    public GetOssSignatureRequest parseRequest(Map map) {
        // Both values must be Strings; protobuf string setters throw NullPointerException on null,
        // so each key must be present, though an empty string passes.
        return GetOssSignatureRequest
                .newBuilder()
                .setCategory((String)map.get("category"))
                .setFilename((String)map.get("filename"))
                .build();
    }

}
