/*
 * Builds a GetHomepageModuleRequest carrying only the Integer under "page".
 */
package com.lanvalix.cake.request;

import app.proto.GetHomepageModuleRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetHomepageModule implements RequestParser<GetHomepageModuleRequest> {
    @Override
    public GetHomepageModuleRequest parseRequest(Map params) {
        GetHomepageModuleRequest.Builder builder = GetHomepageModuleRequest.newBuilder();
        // Unboxing the Integer makes "page" required; a null entry throws NullPointerException
        // before the builder is touched.
        int page = (Integer) params.get("page");
        builder.setPage(page);

        return builder.build();
    }
}
