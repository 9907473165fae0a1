/*
 * Builds a BuyVideoRequest from the cid string and vid number found in a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.BuyVideoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_BuyVideo implements RequestParser<BuyVideoRequest> {
    @Override
    public BuyVideoRequest parseRequest(Map map) {
        BuyVideoRequest.Builder builder = BuyVideoRequest.newBuilder();
        builder.setCid((String) map.get("cid"));
        // vid must be boxed as Integer; a Long throws ClassCastException.
        builder.setVid((Integer) map.get("vid"));
        return builder.build();
    }
}
