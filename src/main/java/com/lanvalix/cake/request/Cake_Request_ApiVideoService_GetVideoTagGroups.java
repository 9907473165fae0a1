/*
 * Returns an empty GetVideoTagGroupsRequest; the parameter map is never read, so its contents are
 * ignored.
 */
package com.lanvalix.cake.request;

import app.proto.GetVideoTagGroupsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoTagGroups implements RequestParser<GetVideoTagGroupsRequest> {
    @Override
    public GetVideoTagGroupsRequest parseRequest(Map params) {
        return GetVideoTagGroupsRequest.newBuilder().build();
    }
}
