/*
 * Turns the map's is_first flag into the FirstFlagMessage sent for the plot page.
 */
package com.lanvalix.cake.request;

import app.proto.FirstFlagMessage;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_RecPlotPage implements RequestParser<FirstFlagMessage> {
    @Override
    public FirstFlagMessage parseRequest(Map map) {
        // is_first must be a Boolean; a missing key unboxes null into the primitive setter and
        // throws NullPointerException, and the string "true" fails the cast with
        // ClassCastException.
        return FirstFlagMessage
                .newBuilder()
                .setIsFirst((Boolean)map.get("is_first"))
                .build();
    }
}
