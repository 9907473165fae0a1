package com.lanvalix.cake.request;

import proto.HomepageModuleRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetHomepageModule implements RequestParser<HomepageModuleRequest> {
    @Override
    public HomepageModuleRequest parseRequest(Map params) {
        HomepageModuleRequest.Builder builder = HomepageModuleRequest.newBuilder();
        // Same Integer rule as the other "page" reads; VideoCollectList expects a Long under the
        // same key.
        int page = (Integer) params.get("page");
        builder.copyOnWrite();
        HomepageModuleRequest.setPage((HomepageModuleRequest) builder.instance, page);

        return (HomepageModuleRequest) builder.build();
    }
}
