/*
 * Ignores the parameter map entirely and returns an EmptyRequest built from an untouched builder,
 * so the request carries nothing from the map.
 */
package com.brileno.request;

import com.synomex.protobuf.EmptyRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_CustomizationApiService_GetAvatarList implements RequestParser<EmptyRequest> {
  @Override
  public EmptyRequest parseRequest(Map targetParams) {
    EmptyRequest.EmptyRequestBuilder builder = EmptyRequest.newBuilder();
    return builder.build();
  }
}
