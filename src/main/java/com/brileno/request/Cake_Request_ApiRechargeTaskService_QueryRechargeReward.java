/*
 * Builds a QueryRechargeRewardRequest from the rank entry of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.QueryRechargeRewardRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRechargeTaskService_QueryRechargeReward implements RequestParser<QueryRechargeRewardRequest> {
    @Override
    public QueryRechargeRewardRequest parseRequest(Map map) {
        QueryRechargeRewardRequest.Builder builder = QueryRechargeRewardRequest.newBuilder();
        // rank must be boxed as Integer; a Long like 3L throws ClassCastException.
        builder.setRank((Integer) map.get("rank"));
        return builder.build();
    }
}
