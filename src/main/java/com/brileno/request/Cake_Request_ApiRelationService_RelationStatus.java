/*
 * Builds a RelationStatusRequest from uid, to_uid and the tys list of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.RelationStatusRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationStatus implements RequestParser<RelationStatusRequest> {
    @Override
    public RelationStatusRequest parseRequest(Map map) {
        RelationStatusRequest.Builder builder = RelationStatusRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        builder.setToUid((Long) map.get("to_uid"));
        // tys is passed on as a raw List, so its element types are not checked at this cast.
        builder.setTys((List) map.get("tys"));
        return builder.build();
    }
}
