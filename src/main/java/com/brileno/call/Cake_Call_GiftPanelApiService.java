/*
 * Fetches gift-panel data through blocking calls on GiftPanelServiceGrpc. The action name picks
 * the RPC, the request parser builds the request from the headers map, a new stub applies a
 * 30-second deadline, and the response parser converts the reply, or null when nothing matched.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetGiftTabRequest;
import com.synomex.protobuf.GetGiftWallRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.GiftPanelServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_GiftPanelApiService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_GiftPanelApiService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        GeneratedMessageLite response = null;
        // Matching is case-sensitive, so callers must pass "getGiftWall" with a lowercase g;
        // "GetGiftWall" would match no branch and give the parser null.
        if (action.equals("getGiftWall")) {
            response = GiftPanelServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getGiftWall((GetGiftWallRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetGiftTab")) {
            response = GiftPanelServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getGiftTab((GetGiftTabRequest) requestParser.parseRequest(headers));
        }
        // The result is either the parser's conversion of the single RPC reply or of null when
        // neither gift-panel action matched.
        return responseParser.parseResponse(response);
    }
}
