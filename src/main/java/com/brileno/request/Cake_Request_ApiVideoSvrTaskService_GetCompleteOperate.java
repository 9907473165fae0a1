/*
 * Builds a GetCompleteOperateRequest from a map's uid, which must be a Long, and its tys list.
 */
package com.brileno.request;

import com.synomex.protobuf.GetCompleteOperateRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrTaskService_GetCompleteOperate implements RequestParser<GetCompleteOperateRequest> {
	@Override
	public GetCompleteOperateRequest parseRequest(Map all) {

		GetCompleteOperateRequest.Builder builder = GetCompleteOperateRequest.newBuilder();
		builder.setUid((java.lang.Long) all.get("uid"));
		// Only the ArrayList class is checked here, not the element types, and any other List
		// class throws ClassCastException.
		builder.setTys((java.util.ArrayList<java.lang.Integer>) all.get("tys"));
		return builder.build();
	}
}
