/*
 * Discards the parameter map and builds an EmptyRequest from a new builder with nothing set, so
 * every call yields an argument-free request.
 */
package com.brileno.request;

import com.synomex.protobuf.EmptyRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_CustomizationApiService_GetCarList implements RequestParser<EmptyRequest> {
  @Override
  public EmptyRequest parseRequest(Map targetParams) {
    EmptyRequest.EmptyRequestBuilder builder = EmptyRequest.newBuilder();
    return builder.build();
  }
}
