/*
 * Handles server-configuration and launch-content actions through blocking calls on
 * VideoSvrConfigServiceGrpc. The action name chooses the RPC, the request parser builds its
 * request from the headers map, and each call uses a new stub with a 30-second deadline before the
 * response parser converts the reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetBannerRequest;
import com.synomex.protobuf.GetLaunchPopUpRequest;
import com.synomex.protobuf.GetSvrConfigRequest;
import com.synomex.protobuf.ReportLogFileStateRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.VideoSvrConfigServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_ApiVideoSvrConfigService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_ApiVideoSvrConfigService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Remains null when the action matches none of "GetSvrConfig", "GetLaunchPopUp",
        // "ReportLogFileState" and "GetBanner".
        GeneratedMessageLite response = null;
        if (action.equals("GetSvrConfig")) {
            response = VideoSvrConfigServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getSvrConfig((GetSvrConfigRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetLaunchPopUp")) {
            response = VideoSvrConfigServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getLaunchPopUp((GetLaunchPopUpRequest) requestParser.parseRequest(headers));
        }

        // The parser must return a ReportLogFileStateRequest for this action; any other message
        // type throws ClassCastException before the RPC starts.
        if (action.equals("ReportLogFileState")) {
            response = VideoSvrConfigServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .reportLogFileState((ReportLogFileStateRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetBanner")) {
            response = VideoSvrConfigServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getBanner((GetBannerRequest) requestParser.parseRequest(headers));
        }
        // StatusRuntimeException from a failed or timed-out call propagates out before this line,
        // so the parser never sees a partial reply.
        return responseParser.parseResponse(response);
    }
}
