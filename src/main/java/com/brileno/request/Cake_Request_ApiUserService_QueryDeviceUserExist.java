/*
 * Builds a QueryDeviceUserExistRequest with no fields set; the map argument is unused, so the
 * result is the same whatever it contains, even null.
 */
package com.brileno.request;

import com.synomex.protobuf.QueryDeviceUserExistRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_QueryDeviceUserExist implements RequestParser<QueryDeviceUserExistRequest> {
	@Override
	public QueryDeviceUserExistRequest parseRequest(@SuppressWarnings("unused") Map all) {
            QueryDeviceUserExistRequest.Builder builder = QueryDeviceUserExistRequest.newBuilder();
        return builder.build();
    }
}
