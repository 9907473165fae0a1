/*
 * Builds a ChangeCarRequest from a parameter map by reading uid and carId, both of which must be
 * stored as Long, since any other boxed type fails the casts.
 */
package com.brileno.request;

import com.synomex.protobuf.ChangeCarRequest;

import java.util.Map;

import requestparser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeCar implements RequestParser<ChangeCarRequest> {
  @Override
  public ChangeCarRequest parseRequest(Map targetParams) {
    ChangeCarRequest.ChangeCarRequestBuilder builder = ChangeCarRequest.newBuilder();
    builder.setUid((Long) targetParams.get("uid"));

    builder.setCarId((Long) targetParams.get("carId"));

    return builder.build();
  }
}
