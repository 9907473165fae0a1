/*
 * Builds a CanUnlockVideoByAdsRequest from the "cid" string and the "vid" entry of the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.CanUnlockVideoByAdsRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取视频广告解锁选项
 */
public class Cake_Request_ApiVideoService_CanUnlockVideoByAds implements RequestParser<CanUnlockVideoByAdsRequest> {
    @Override
    public CanUnlockVideoByAdsRequest parseRequest(Map requestFields) {
        CanUnlockVideoByAdsRequest.Builder builder = CanUnlockVideoByAdsRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频id
        // The value must be an Integer; a Long episode id, even a small one such as 3L, fails the
        // cast.
        builder.setVid((Integer) requestFields.get("vid")); // 视频章节id
        return builder.build();
    }
}
