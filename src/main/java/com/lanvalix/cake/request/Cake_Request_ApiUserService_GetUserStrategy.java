package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.StrategyParamsRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserStrategy implements RequestParser<StrategyParamsRequest> {
    @Override // parser.RequestParser
    public StrategyParamsRequest parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = StrategyParamsRequest.newBuilder();
        // params is the only field read; it is cast as a raw List, so element types are not
        // checked at this point.
        List params = (List) map.get("params");
        builderT.o();
        StrategyParamsRequest.addAllParams((StrategyParamsRequest) builderT.b, (List) params);
        return (StrategyParamsRequest) builderT.m();
    }
}
