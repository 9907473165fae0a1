/*
 * Returns an empty EmptyMessage5 for the account-info request; the map is never read, so every
 * call gives the same result.
 */
package com.lanvalix.cake.request;

import app.proto.EmptyMessage5;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AccountInfo implements RequestParser<EmptyMessage5> {
    @Override // parser.RequestParser
    public EmptyMessage5 parseRequest(Map map) {
        return EmptyMessage5.newBuilder().build();
    }
}
