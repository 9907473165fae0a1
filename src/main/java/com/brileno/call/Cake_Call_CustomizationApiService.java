/*
 * Routes avatar, car and background customization actions to blocking calls on
 * CustomizationServiceGrpc. For the matching action, the request parser builds the request from
 * the headers map, the RPC runs on a new stub under a 30-second deadline, and the response parser
 * converts the reply. Three list actions share the EmptyRequest type, so for them only the action
 * string separates one RPC from another. An unmatched action sends nothing and passes null to the
 * parser.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.ChangeAvatarRequest;
import com.synomex.protobuf.ChangeBackgroundRequest;
import com.synomex.protobuf.ChangeCarRequest;
import com.synomex.protobuf.EmptyRequest;
import com.synomex.protobuf.GetCarListByPageRequest;
import com.synomex.protobuf.RemoveNewTagRequest;
import com.synomex.protobuf.UsingAvatarRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.CustomizationServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_CustomizationApiService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_CustomizationApiService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Starts null, and keeps that value unless an action string matches one branch exactly.
        GeneratedMessageLite response = null;
        if (action.equals("GetCarListByPage")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getCarListByPage((GetCarListByPageRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("ChangeCar")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .changeCar((ChangeCarRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("RemoveNewTag")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .removeNewTag((RemoveNewTagRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("ChangeAvatar")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .changeAvatar((ChangeAvatarRequest) requestParser.parseRequest(headers));
        }

        // "GetAvatarList", "GetCarList" and "GetBackgroundList" all take an EmptyRequest, so the
        // same request parser fits any of them, and a misspelled action is not caught by the cast;
        // it simply leaves the response null.
        if (action.equals("GetAvatarList")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getAvatarList((EmptyRequest) requestParser.parseRequest(headers));
        }

        // Differs from "GetCarListByPage" above, which needs a GetCarListByPageRequest; equals
        // matches whole strings, so the two never collide.
        if (action.equals("GetCarList")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getCarList((EmptyRequest) requestParser.parseRequest(headers));
        }

        // The deadline is set before parseRequest runs, so the EmptyRequest parsing time also
        // counts toward the 30 seconds.
        if (action.equals("GetBackgroundList")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getBackgroundList((EmptyRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("UsingAvatar")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .usingAvatar((UsingAvatarRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("ChangeBackground")) {
            response = CustomizationServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .changeBackground((ChangeBackgroundRequest) requestParser.parseRequest(headers));
        }
        // A gRPC failure in any branch throws StatusRuntimeException before this return, so the
        // parser only receives a real reply or null.
        return responseParser.parseResponse(response);
    }
}
