/*
 * Builds a DeleteWatchRecordRequest that carries the "cid_list" list from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.DeleteWatchRecordRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-删除观看记录
 */
public class Cake_Request_ApiVideoService_DeleteWatchRecord implements RequestParser<DeleteWatchRecordRequest> {
    @Override
    public DeleteWatchRecordRequest parseRequest(Map requestFields) {
        DeleteWatchRecordRequest.Builder builder = DeleteWatchRecordRequest.newBuilder();
        // The raw List cast checks only the container, so the element types are not checked at
        // this step.
        builder.setCidList((List) requestFields.get("cid_list")); // repeated string
        return builder.build();
    }
}
