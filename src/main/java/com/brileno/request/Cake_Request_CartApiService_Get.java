/*
 * Turns any parameter map into an EmptyRequest; the map is never read, so each call builds a new
 * request with nothing set on its builder.
 */
package com.brileno.request;

import com.synomex.protobuf.EmptyRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_CartApiService_Get implements RequestParser<EmptyRequest> {
  @Override
  public EmptyRequest parseRequest(Map targetParams) {
    EmptyRequest.EmptyRequestBuilder builder = EmptyRequest.newBuilder();
    return builder.build();
  }
}
