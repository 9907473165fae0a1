/*
 * Returns a PeopleSearchingRequest with no fields set. The field map is ignored entirely, so any
 * input, including null, gives the same result.
 */
package com.brileno.request;

import com.synomex.protobuf.PeopleSearchingRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频搜索相关接口-获取大家在搜
 */
public class Cake_Request_ApiVideoSearchService_PeopleSearching implements RequestParser<PeopleSearchingRequest> {
    @Override
    public PeopleSearchingRequest parseRequest(Map requestFields) {
        PeopleSearchingRequest.Builder builder = PeopleSearchingRequest.newBuilder();
        return builder.build();
    }
}
