/*
 * Builds a StrategyParamsRequest by adding every element of the List under "params" to the
 * builder's params field.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.StrategyParamsRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserStrategy implements RequestParser<StrategyParamsRequest> {
    @Override // parser.RequestParser
    public StrategyParamsRequest parseRequest(Map map) {
        StrategyParamsRequest.Builder builderT = StrategyParamsRequest.newBuilder();
        // An empty list yields a request with no params.
        List params = (List) map.get("params");
        builderT.addAllParams(params);
        return builderT.build();
    }
}
