package com.lanvalix.cake.request;

import app.proto.FileInfo2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiSvrConfigService_GetOssSignature implements RequestParser<FileInfo2> {

    @Override
    public FileInfo2 parseRequest(Map map) {
        // category and filename must both be String values; null is rejected by the setter.
        return FileInfo2
                .newBuilder()
                .setCategory((String)map.get("category"))
                .setFilename((String)map.get("filename"))
                .build();
    }

}
