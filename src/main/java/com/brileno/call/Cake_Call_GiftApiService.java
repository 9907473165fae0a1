/*
 * Sends the single "SendGift" action as a blocking GiftServiceGrpc call with a 30-second deadline
 * and passes the reply, or null for any other action, to the response parser.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.SendGiftRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.GiftServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_GiftApiService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_GiftApiService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        GeneratedMessageLite response = null;
        // The parser must return a SendGiftRequest, and a StatusRuntimeException from the call
        // propagates to the caller.
        if (action.equals("SendGift")) {
            response = GiftServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .sendGift((SendGiftRequest) requestParser.parseRequest(headers));
        }
        return responseParser.parseResponse(response);
    }
}
