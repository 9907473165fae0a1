/*
 * Builds a GoodsRewardRequest from a raw map, copying the Long "uid", a RewardAgent.GoodsType enum
 * under "goods_type" and the Long "goods_id".
 */
package com.lanvalix.cake.request;

import app.proto.GoodsRewardRequest;

import com.synomex.protobuf.RewardAgent;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_RemoveNewTag implements RequestParser<GoodsRewardRequest> {
	@Override
	public GoodsRewardRequest parseRequest(Map map) {
		GoodsRewardRequest.Builder builder = GoodsRewardRequest.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		// goods_type must be a RewardAgent.GoodsType value, not an int.
		RewardAgent.GoodsType goodsType = (RewardAgent.GoodsType)map.get("goods_type");
		builder.setGoodsType(goodsType);
		// goods_id is unboxed, so a missing entry throws NullPointerException, whereas a missing
		// goods_type passes null to setGoodsType.
		long goodsId = (Long)map.get("goods_id");
		builder.setGoodsId(goodsId);
		return builder.build();
	}
}
