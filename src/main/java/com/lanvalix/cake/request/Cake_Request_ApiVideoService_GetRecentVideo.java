/*
 * Builds WatchFlags from two required Boolean entries, "no_recommend" and "no_watch_end".
 */
package com.lanvalix.cake.request;

import app.proto.WatchFlags;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetRecentVideo implements RequestParser<WatchFlags> {
    @Override
    public WatchFlags parseRequest(Map params) {
        WatchFlags.WatchFlagsBuilder builder = WatchFlags.newBuilder();
        // Both keys must be present: a null Boolean throws NullPointerException on unboxing, so an
        // absent flag is not treated as false.
        boolean noRecommend = (Boolean) params.get("no_recommend");
        builder.setNoRecommend(noRecommend);

        boolean noWatchEnd = (Boolean) params.get("no_watch_end");
        builder.setNoWatchEnd(noWatchEnd);

        return builder.build();
    }
}
