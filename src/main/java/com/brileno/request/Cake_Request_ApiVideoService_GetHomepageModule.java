/*
 * Builds a GetHomepageModuleRequest that holds only the "page" entry from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetHomepageModuleRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取首页推荐列表
 */
public class Cake_Request_ApiVideoService_GetHomepageModule implements RequestParser<GetHomepageModuleRequest> {
    @Override
    public GetHomepageModuleRequest parseRequest(Map requestFields) {
        GetHomepageModuleRequest.Builder builder = GetHomepageModuleRequest.newBuilder();
        // The value must be an Integer; a Long or a numeric String fails the cast.
        builder.setPage((Integer) requestFields.get("page")); // 分页参数
        return builder.build();
    }
}
