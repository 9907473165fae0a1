/*
 * Builds a BuyVIPRequest from a parameter map by copying vip_type, which must already be a
 * PbCommon.VIPType or the cast throws ClassCastException.
 */
package com.brileno.request;

import com.synomex.protobuf.BuyVIPRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_BuyVIP implements RequestParser<BuyVIPRequest> {
	@Override
	public BuyVIPRequest parseRequest(Map all) {
		BuyVIPRequest.Builder builder = BuyVIPRequest.newBuilder();
        builder.setVipType((com.synomex.protobuf.PbCommon.VIPType) all.get("vip_type"));
        return builder.build();
    }
}
