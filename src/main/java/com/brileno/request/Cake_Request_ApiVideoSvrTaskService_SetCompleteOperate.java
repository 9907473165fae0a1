/*
 * Builds a SetCompleteOperateRequest from a loosely typed parameter map, copying uid, tyValue and
 * every entry of the opData map into the builder.
 */
package com.brileno.request;

import com.synomex.protobuf.SetCompleteOperateRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_ApiVideoSvrTaskService_SetCompleteOperate implements RequestParser<SetCompleteOperateRequest> {
  @Override
  public SetCompleteOperateRequest parseRequest(Map targetParams) {
    SetCompleteOperateRequest.SetCompleteOperateRequestBuilder builder = SetCompleteOperateRequest.newBuilder();
    // Each value must already have the exact boxed type being cast to; a uid stored as an Integer
    // rather than a Long throws ClassCastException here.
    builder.setUid((Long) targetParams.get("uid"));

    builder.setTyValue((Integer) targetParams.get("tyValue"));

    builder.putAllOpData((Map) targetParams.get("opData"));

    return builder.build();
  }
}
