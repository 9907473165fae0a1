/*
 * Produces a default GetBindPhoneRequest without reading the map, so every input map, even null,
 * gives the same request.
 */
package com.brileno.request;

import parser.RequestParser;

import java.util.Map;

import proto.GetBindPhoneRequest;

public class Cake_Request_ApiUserService_GetBindPhone implements RequestParser<GetBindPhoneRequest> {
    @Override
    public GetBindPhoneRequest parseRequest(Map map) {
        return GetBindPhoneRequest.newBuilder().build();
    }
}
