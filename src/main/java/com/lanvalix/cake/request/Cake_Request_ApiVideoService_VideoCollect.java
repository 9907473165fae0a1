/*
 * Builds a VideoCollectRequest from four entries: the "cid" string, a
 * PbVideoSvr.VideoCollectAction under "action", the raw "cid_list" list and a
 * PbVideoSvr.VideoCollectSource under "source".
 */
package com.lanvalix.cake.request;

import app.proto.VideoCollectRequest;

import com.synomex.protobuf.PbVideoSvr;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_VideoCollect implements RequestParser<VideoCollectRequest> {
    @Override
    public VideoCollectRequest parseRequest(Map params) {
        VideoCollectRequest.Builder builder = VideoCollectRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        PbVideoSvr.VideoCollectAction action = (PbVideoSvr.VideoCollectAction) params.get("action");
        builder.setAction(action);

        // Both a single cid and a list of cids are set; this method takes whatever each key holds
        // and neither requires nor reconciles them.
        List cidList = (List) params.get("cid_list");
        builder.addAllCidList(cidList);

        PbVideoSvr.VideoCollectSource source = (PbVideoSvr.VideoCollectSource) params.get("source");
        builder.setSource(source);

        return builder.build();
    }
}
