/*
 * Returns an empty GetCurrencyRateRequest on each call; the map is never read, so its contents, or
 * even null, change nothing.
 */
package com.brileno.request;

import com.synomex.protobuf.GetCurrencyRateRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetCurrencyRate implements RequestParser<GetCurrencyRateRequest> {
    @Override
    public GetCurrencyRateRequest parseRequest(Map map) {
        GetCurrencyRateRequest.Builder builder = GetCurrencyRateRequest.newBuilder();
        return builder.build();
    }
}
