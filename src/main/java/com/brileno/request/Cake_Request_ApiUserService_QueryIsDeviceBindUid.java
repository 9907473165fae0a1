/*
 * Returns a QueryIsDeviceBindUidRequest with no fields set. The field map is not read at all, so
 * every call builds the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.QueryIsDeviceBindUidRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-查询设备是否被有效用户绑定
 */
public class Cake_Request_ApiUserService_QueryIsDeviceBindUid implements RequestParser<QueryIsDeviceBindUidRequest> {
    @Override
    public QueryIsDeviceBindUidRequest parseRequest(Map requestFields) {
        QueryIsDeviceBindUidRequest.Builder builder = QueryIsDeviceBindUidRequest.newBuilder();
        return builder.build();
    }
}
