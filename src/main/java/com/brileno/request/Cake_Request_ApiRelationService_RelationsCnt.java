/*
 * Copies uid and the status list from a raw map into a new RelationsCntRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.RelationsCntRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationsCnt implements RequestParser<RelationsCntRequest> {
    @Override
    public RelationsCntRequest parseRequest(Map map) {
        RelationsCntRequest.Builder builder = RelationsCntRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // The raw List cast checks only that status is a List, not what its elements are.
        builder.setStatus((List) map.get("status"));
        return builder.build();
    }
}
