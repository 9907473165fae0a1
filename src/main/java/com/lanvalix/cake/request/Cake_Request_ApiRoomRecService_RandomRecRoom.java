/*
 * Returns an empty RandomRecRoomRequest; the map is never read, so null or any keys give the same
 * message.
 */
package com.lanvalix.cake.request;

import app.proto.RandomRecRoomRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_RandomRecRoom implements RequestParser<RandomRecRoomRequest> {
    @Override
    public RandomRecRoomRequest parseRequest(Map map) {
        return RandomRecRoomRequest.newBuilder().build();
    }
}
