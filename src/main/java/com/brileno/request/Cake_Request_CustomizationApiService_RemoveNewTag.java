package com.brileno.request;

import com.synomex.protobuf.RemoveNewTagRequest;

import java.util.Map;

import com.synomex.protobuf.RewardAgent.GoodsType;

import requestparser.RequestParser;

public class Cake_Request_CustomizationApiService_RemoveNewTag implements RequestParser<RemoveNewTagRequest> {
  @Override
  public RemoveNewTagRequest parseRequest(Map targetParams) {
    RemoveNewTagRequest.RemoveNewTagRequestBuilder builder = RemoveNewTagRequest.newBuilder();
    builder.setUid((Long) targetParams.get("uid"));

    // The value must already be a RewardAgent.GoodsType; a raw number or name under goods_type
    // fails this cast.
    builder.setGoodsType((RewardAgent.GoodsType) targetParams.get("goods_type"));

    builder.setGoodsId((Long) targetParams.get("goods_id"));

    return builder.build();
  }
}
