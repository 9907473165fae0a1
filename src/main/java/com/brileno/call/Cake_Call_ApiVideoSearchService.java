/*
 * Maps search and recommendation action names to blocking calls on VideoSearchServiceGrpc. For the
 * matching action, the request parser turns the headers map into that RPC's request type, the call
 * runs under a 30-second deadline on a new stub, and the response parser converts the returned
 * message. An action with no match sends no RPC and gives the parser null.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.HotKeywordRequest;
import com.synomex.protobuf.PeopleSearchingRequest;
import com.synomex.protobuf.SearchVideoRequest;
import com.synomex.protobuf.YouMayLikeRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.VideoSearchServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_ApiVideoSearchService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_ApiVideoSearchService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Stays null unless one of the four action names matches exactly, including case.
        GeneratedMessageLite response = null;
        // The receiver chain runs before its argument, so the 30-second deadline starts before
        // parseRequest builds the YouMayLikeRequest. A parser that returns another message type
        // causes a ClassCastException before the RPC is sent.
        if (action.equals("YouMayLike")) {
            response = VideoSearchServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .youMayLike((YouMayLikeRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("HotKeyword")) {
            response = VideoSearchServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .hotKeyword((HotKeywordRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("PeopleSearching")) {
            response = VideoSearchServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .peopleSearching((PeopleSearchingRequest) requestParser.parseRequest(headers));
        }

        // Because these are separate ifs, "SearchVideo" is compared even after an earlier branch
        // has matched. The earlier result stays unless a later string also matches.
        if (action.equals("SearchVideo")) {
            response = VideoSearchServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .searchVideo((SearchVideoRequest) requestParser.parseRequest(headers));
        }
        // Any StatusRuntimeException from the blocking call propagates past this line, so the
        // parser only sees a successful reply or null.
        return responseParser.parseResponse(response);
    }
}
