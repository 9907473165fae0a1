/*
 * Produces an empty PbPrivilege.UseReq; the incoming map is never read, so no keys are required
 * and any map, even null, gives the same result.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.PbPrivilege;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CartApiService_Use implements RequestParser<PbPrivilege.UseReq> {
	@Override
	public PbPrivilege.UseReq parseRequest(Map map) {
		PbPrivilege.UseReq.UseReqBuilder builder = PbPrivilege.UseReq.newBuilder();
		return builder.build();
	}
}
