package com.brileno.request;

import com.synomex.protobuf.AdEndCallbackRequest;
import com.synomex.protobuf.PbVideoSvr.AdScene;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-上报广告完成回调
 */
public class Cake_Request_ApiVideoService_AdEndCallback implements RequestParser<AdEndCallbackRequest> {
    @Override
    public AdEndCallbackRequest parseRequest(Map requestFields) {
        AdEndCallbackRequest.Builder builder = AdEndCallbackRequest.newBuilder();
        builder.setCustomData((String) requestFields.get("custom_data")); // string
        // Needs a resolved PbVideoSvr.AdScene constant; its numeric value or name fails the cast.
        builder.setScene((AdScene) requestFields.get("scene")); // enum
        return builder.build();
    }
}
