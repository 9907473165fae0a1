/*
 * Builds a GetConfigRequest from a single "key" string and a "multi_keys" list taken from the
 * field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetConfigRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-获取配置项
 */
public class Cake_Request_ApiUserService_GetConfig implements RequestParser<GetConfigRequest> {
    @Override
    public GetConfigRequest parseRequest(Map requestFields) {
        GetConfigRequest.Builder builder = GetConfigRequest.newBuilder();
        builder.setKey((String) requestFields.get("key"));
        // The raw List cast checks only that the value is a List, so the types of its elements are
        // not checked here.
        builder.setMultiKeys((List) requestFields.get("multi_keys")); // repeated string
        return builder.build();
    }
}
