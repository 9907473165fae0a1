/*
 * Returns an empty TargetPageNavigateRequest; the parameter map is never read, so any keys in it
 * have no effect.
 */
package com.lanvalix.cake.request;

import app.proto.TargetPageNavigateRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_TargetPageNavigate implements RequestParser<TargetPageNavigateRequest> {
    @Override
    public TargetPageNavigateRequest parseRequest(Map params) {
        return TargetPageNavigateRequest.newBuilder().build();
    }
}
