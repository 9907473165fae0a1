/*
 * Returns an empty GetRechargePreferentialRequest for every call; the parameter map is never
 * touched, so a null or empty map works the same as a full one.
 */
package com.brileno.request;

import com.synomex.protobuf.GetRechargePreferentialRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetRechargePreferential implements RequestParser<GetRechargePreferentialRequest> {
	@Override
	public GetRechargePreferentialRequest parseRequest(@SuppressWarnings("unused") Map all) {
            GetRechargePreferentialRequest.Builder builder = GetRechargePreferentialRequest.newBuilder();
        return builder.build();
    }
}
