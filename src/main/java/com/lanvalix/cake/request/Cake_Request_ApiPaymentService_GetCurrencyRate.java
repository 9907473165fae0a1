/*
 * Returns a CountryInfo built with no fields set. The payload is never read, so every call gives
 * the same empty content.
 */
package com.lanvalix.cake.request;

import app.proto.CountryInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetCurrencyRate implements RequestParser<CountryInfo> {

    @Override
    public CountryInfo parseRequest(Map payload) {
        CountryInfo.Builder builder = CountryInfo.newBuilder();
        return builder.build();
    }
}
