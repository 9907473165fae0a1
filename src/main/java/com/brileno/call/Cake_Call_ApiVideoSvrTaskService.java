/*
 * Calls one of two VideoSvrTaskServiceGrpc blocking methods, chosen by the action name. The
 * request is built from the headers map by the request parser, the call runs on a fresh stub with
 * a 30-second deadline, and the reply goes through the response parser.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetCompleteOperateRequest;
import com.synomex.protobuf.SetCompleteOperateRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.VideoSvrTaskServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_ApiVideoSvrTaskService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_ApiVideoSvrTaskService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Null unless the action is exactly "GetCompleteOperate" or "SetCompleteOperate"; a
        // difference in case alone leaves it null.
        GeneratedMessageLite response = null;
        if (action.equals("GetCompleteOperate")) {
            response = VideoSvrTaskServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getCompleteOperate((GetCompleteOperateRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("SetCompleteOperate")) {
            response = VideoSvrTaskServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .setCompleteOperate((SetCompleteOperateRequest) requestParser.parseRequest(headers));
        }
        // The parser gets null here when no branch ran, and it gets the RPC's message when one
        // did.
        return responseParser.parseResponse(response);
    }
}
