/*
 * Never reads the parameter map; each call returns an EmptyRequest built straight from a fresh
 * builder, so no map entries reach the request.
 */
package com.brileno.request;

import com.synomex.protobuf.EmptyRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_CustomizationApiService_GetBackgroundList implements RequestParser<EmptyRequest> {
  @Override
  public EmptyRequest parseRequest(Map targetParams) {
    EmptyRequest.EmptyRequestBuilder builder = EmptyRequest.newBuilder();
    return builder.build();
  }
}
