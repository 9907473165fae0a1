/*
 * Sends the two cart actions, "Get" and "Use", as blocking calls on CartServiceGrpc, with the
 * request built from the headers map, a 30-second deadline on a new stub, and the reply converted
 * by the response parser.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.EmptyRequest;
import com.synomex.protobuf.PbPrivilege.UseReq;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.CartServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_CartApiService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_CartApiService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        GeneratedMessageLite response = null;
        // The request parser for "Get" must produce an EmptyRequest, so the action name alone
        // decides which RPC runs.
        if (action.equals("Get")) {
            response = CartServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .get((EmptyRequest) requestParser.parseRequest(headers));
        }

        // UseReq is the nested PbPrivilege type, and the parser has to return exactly that type
        // for the cast to succeed.
        if (action.equals("Use")) {
            response = CartServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .use((UseReq) requestParser.parseRequest(headers));
        }
        return responseParser.parseResponse(response);
    }
}
