/*
 * Wraps the raw list under "cid_list" into a CidList; the list elements are passed through without
 * any type check in this method.
 */
package com.lanvalix.cake.request;

import app.proto.CidList;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_DeleteWatchRecord implements RequestParser<CidList> {
    @Override
    public CidList parseRequest(Map params) {
        CidList.CidListBuilder builder = CidList.newBuilder();
        List cidList = (List) params.get("cid_list");
        builder.addAllCidList(cidList);

        return builder.build();
    }
}
