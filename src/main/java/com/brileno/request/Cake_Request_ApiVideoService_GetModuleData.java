/*
 * Builds a GetModuleDataRequest that holds only the "module_id" entry from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetModuleDataRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取模块数据
 */
public class Cake_Request_ApiVideoService_GetModuleData implements RequestParser<GetModuleDataRequest> {
    @Override
    public GetModuleDataRequest parseRequest(Map requestFields) {
        GetModuleDataRequest.Builder builder = GetModuleDataRequest.newBuilder();
        // The value must be a Long; an Integer such as 7 fails the cast even though the number
        // fits.
        builder.setModuleId((Long) requestFields.get("module_id")); // int64
        return builder.build();
    }
}
