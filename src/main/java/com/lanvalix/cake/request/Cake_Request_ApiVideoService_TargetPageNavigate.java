package com.lanvalix.cake.request;

import app.proto.EmptyResponse2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_TargetPageNavigate implements RequestParser<EmptyResponse2> {
    @Override
    public EmptyResponse2 parseRequest(Map params) {
        // params is ignored; the request is built with every field at its default.
        return EmptyResponse2.newBuilder().build();
    }
}
