/*
 * Builds a GetEndModuleRequest that holds only the "page" entry from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetEndModuleRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取Ending channel推荐
 */
public class Cake_Request_ApiVideoService_GetEndModule implements RequestParser<GetEndModuleRequest> {
    @Override
    public GetEndModuleRequest parseRequest(Map requestFields) {
        GetEndModuleRequest.Builder builder = GetEndModuleRequest.newBuilder();
        // The value must be an Integer; a Long such as 1L fails the cast.
        builder.setPage((Integer) requestFields.get("page")); // 分页参数
        return builder.build();
    }
}
