/*
 * Assembles a PlayEventReport from the parameter map, reading five entries and setting each on one
 * builder before building.
 */
package com.lanvalix.cake.request;

import app.proto.PlayEventReport;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

/**
 * Builds a PlayEventReport from "cid", an Integer "vid", a PbVideoSvr.PlayEvent under "event", and
 * Long "seconds" and "duration".
 */
public class Cake_Request_ApiVideoService_PlayEvent implements RequestParser<PlayEventReport> {
    @Override
    public PlayEventReport parseRequest(Map params) {
        PlayEventReport.Builder builder = PlayEventReport.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // vid is an Integer while seconds and duration are Longs, for example vid 4, seconds 30L,
        // duration 120L; passing seconds as Integer 30 throws ClassCastException.
        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        PbVideoSvr.PlayEvent event = (PbVideoSvr.PlayEvent) params.get("event");
        builder.setEvent(event);

        // Neither time value is range-checked here, so seconds may exceed duration.
        long seconds = (Long) params.get("seconds");
        builder.setSeconds(seconds);

        long duration = (Long) params.get("duration");
        builder.setDuration(duration);

        return builder.build();
    }
}
