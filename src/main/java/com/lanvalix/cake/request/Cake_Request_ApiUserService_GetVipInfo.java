/*
 * Returns an empty GetVipInfoRequest with no field set; the map argument is never read.
 */
package com.lanvalix.cake.request;

import app.proto.GetVipInfoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetVipInfo implements RequestParser<GetVipInfoRequest> {
    @Override // parser.RequestParser
    public GetVipInfoRequest parseRequest(Map map) {
        return GetVipInfoRequest.newBuilder().build();
    }
}
