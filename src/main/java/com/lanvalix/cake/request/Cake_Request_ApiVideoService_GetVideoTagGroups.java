package com.lanvalix.cake.request;

import proto.TagGroupsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoTagGroups implements RequestParser<TagGroupsRequest> {
    @Override
    public TagGroupsRequest parseRequest(Map params) {
        // params is ignored; the returned request has only default field values.
        return TagGroupsRequest.newBuilder().build();
    }
}
