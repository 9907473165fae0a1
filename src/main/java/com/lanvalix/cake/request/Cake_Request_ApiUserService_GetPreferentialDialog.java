package com.lanvalix.cake.request;

import app.proto.EmptyMessage5;
import java.util.Map;
import parser.RequestParser;

/** UserService GetPreferentialDialog's request parser: the call takes no fields. */
public class Cake_Request_ApiUserService_GetPreferentialDialog implements RequestParser<EmptyMessage5> {
    @Override
    public EmptyMessage5 parseRequest(Map map) {
        return EmptyMessage5.newBuilder().build();
    }
}
