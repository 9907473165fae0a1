/*
 * Dispatches video playback, catalogue and watch-history actions to unary methods of the
 * VideoServiceGrpc blocking stub. Control goes one way: the action string selects a branch, the
 * request parser produces the matching protobuf request from the headers map, the blocking call
 * runs on a fresh stub with a 30-second deadline, and the response parser converts whatever
 * message came back. The constructor's channel is the only shared state, and no stub is cached, so
 * each call gets its own deadline. Adding an action means adding a branch with a new, distinct
 * string and the matching request cast.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.CanUnlockVideoByAdsRequest;
import com.synomex.protobuf.DeleteWatchRecordRequest;
import com.synomex.protobuf.AdEndCallbackRequest;
import com.synomex.protobuf.GetEndModuleRequest;
import com.synomex.protobuf.GetEpisodeDetailRequest;
import com.synomex.protobuf.GetEpisodeListRequest;
import com.synomex.protobuf.GetHomepageModuleRequest;
import com.synomex.protobuf.GetLikeCountRequest;
import com.synomex.protobuf.GetModuleDataRequest;
import com.synomex.protobuf.GetRecentVideoRequest;
import com.synomex.protobuf.GetShareLinkRequest;
import com.synomex.protobuf.GetVideoDetailRequest;
import com.synomex.protobuf.GetVideoTagsRequest;
import com.synomex.protobuf.GetWatchListRequest;
import com.synomex.protobuf.GetWatchRecordRequest;
import com.synomex.protobuf.ForYouVideoListRequest;
import com.synomex.protobuf.InteractEpisodeRequest;
import com.synomex.protobuf.PlayEndRecommendV2Request;
import com.synomex.protobuf.PlayEventRequest;
import com.synomex.protobuf.TargetPageNavigateRequest;
import com.synomex.protobuf.VideoCollectListRequest;
import com.synomex.protobuf.VideoCollectRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.VideoServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

/**
 * One handler instance covers every VideoServiceGrpc action that has a branch here; an action
 * without a branch is not rejected but ends with a null response.
 */
public class Cake_Call_ApiVideoService implements RpcHandler {
    /**
     * Shared by all calls on this instance, because each branch builds its stub from it.
     */
    private d_2 channel;

    public Cake_Call_ApiVideoService(d_2 channel) {
        this.channel = channel;
    }

    /**
     * Each branch creates a blocking stub, sets the deadline, parses the request and waits for the
     * reply. A successful call's result goes to parseResponse. A gRPC error or an expired deadline
     * throws StatusRuntimeException out of the method instead. The headers map is used here only
     * as input to parseRequest; this method attaches nothing else to the stub.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Null until a branch assigns the reply, so an unmatched action reaches parseResponse with
        // null.
        GeneratedMessageLite response = null;
        // The 30-second deadline counts from the withDeadlineAfter call, which Java evaluates
        // before the parseRequest argument, so a slow parse shortens the time left for the RPC
        // itself.
        if (action.equals("ForYouVideoList")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .forYouVideoList((ForYouVideoListRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetShareLink")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getShareLink((GetShareLinkRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("VideoCollect")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .videoCollect((VideoCollectRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("PlayEvent")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .playEvent((PlayEventRequest) requestParser.parseRequest(headers));
        }

        // The method and request type keep the V2 suffix, so the parser must return a
        // PlayEndRecommendV2Request for this action or the cast fails before sending.
        if (action.equals("PlayEndRecommendV2")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .playEndRecommendV2((PlayEndRecommendV2Request) requestParser.parseRequest(headers));
        }

        if (action.equals("GetWatchRecord")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getWatchRecord((GetWatchRecordRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetRecentVideo")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getRecentVideo((GetRecentVideoRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("DeleteWatchRecord")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .deleteWatchRecord((DeleteWatchRecordRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetVideoTags")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getVideoTags((GetVideoTagsRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetHomepageModule")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getHomepageModule((GetHomepageModuleRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("InteractEpisode")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .interactEpisode((InteractEpisodeRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetVideoDetail")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getVideoDetail((GetVideoDetailRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetEpisodeDetail")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getEpisodeDetail((GetEpisodeDetailRequest) requestParser.parseRequest(headers));
        }

        // Example: action "AdEndCallback" needs an AdEndCallbackRequest from the parser; if it
        // returned a GetEndModuleRequest, the cast would throw ClassCastException and
        // adEndCallback would never be called.
        if (action.equals("AdEndCallback")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .adEndCallback((AdEndCallbackRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetEndModule")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getEndModule((GetEndModuleRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("TargetPageNavigate")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .targetPageNavigate((TargetPageNavigateRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("VideoCollectList")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .videoCollectList((VideoCollectListRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetWatchList")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getWatchList((GetWatchListRequest) requestParser.parseRequest(headers));
        }

        // "GetEpisodeList" and "GetEpisodeDetail" are separate strings with separate request
        // types, so each needs a parser that builds its own request.
        if (action.equals("GetEpisodeList")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getEpisodeList((GetEpisodeListRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("CanUnlockVideoByAds")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .canUnlockVideoByAds((CanUnlockVideoByAdsRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetLikeCount")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getLikeCount((GetLikeCountRequest) requestParser.parseRequest(headers));
        }

        // This is the last branch, but it does not end the method early; control always reaches
        // the return below, whether or not any branch matched.
        if (action.equals("GetModuleData")) {
            response = VideoServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getModuleData((GetModuleDataRequest) requestParser.parseRequest(headers));
        }
        // For a matched action this returns the parser's conversion of the reply, and for no match
        // it returns whatever the parser makes of null.
        return responseParser.parseResponse(response);
    }
}
