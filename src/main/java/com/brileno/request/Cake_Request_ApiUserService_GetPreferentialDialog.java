/*
 * Turns any parameter map into an empty GetPreferentialDialogRequest; the map is never read, so
 * its contents, even a null map, cannot change the result.
 */
package com.brileno.request;

import com.synomex.protobuf.GetPreferentialDialogRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetPreferentialDialog implements RequestParser<GetPreferentialDialogRequest> {
	@Override
	public GetPreferentialDialogRequest parseRequest(@SuppressWarnings("unused") Map all) {
            GetPreferentialDialogRequest.Builder builder = GetPreferentialDialogRequest.newBuilder();
        return builder.build();
    }
}
