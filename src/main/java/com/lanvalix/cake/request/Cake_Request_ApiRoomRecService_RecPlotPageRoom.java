/*
 * Builds the PlotPageMessage for one plot page room from the map's type and cid entries.
 */
package com.lanvalix.cake.request;

import app.proto.PlotPageMessage;

import com.synomex.protobuf.PbCylaRaRec;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_RecPlotPageRoom implements RequestParser<PlotPageMessage> {
    @Override
    public PlotPageMessage parseRequest(Map map) {
        // type must already be a PbCylaRaRec.RecPlotPageType constant, not its number, and cid a
        // String; protobuf setters reject null, so both keys are required.
        return PlotPageMessage
                .newBuilder()
                .setType((PbCylaRaRec.RecPlotPageType)map.get("type"))
                .setCid((String)map.get("cid"))
                .build();
    }
}
