/*
 * Dispatches four calls by exact name. The request parser builds the request from params, and the
 * branch casts it to that call's request type and sends it on a stub made from the stored channel.
 * The response parser turns the reply, or null when no name matched, into the result.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetRedPacketConfRequest;
import com.synomex.protobuf.GetRedPacketListRequest;
import com.synomex.protobuf.GrabRedPacketRequest;
import com.synomex.protobuf.SendRedPacketRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RedPacketStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRedPacketService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRedPacketService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		GeneratedMessageLite resp = null;
		// If the request parser returns an object of another type, this cast throws
		// ClassCastException before anything is sent.
		if(fn.equals("GrabRedPacket")) {
			//得到service, 生成请求数据
			resp = RedPacketStub.newStub(channel).d(30, TimeUnit.SECONDS).grabRedPacket((GrabRedPacketRequest)requestParser.parseRequest(params));
		}
		// Matching is case-sensitive, so this branch answers only to "getRedPacketList" with a
		// lowercase first letter, unlike the other names here.
		if(fn.equals("getRedPacketList")) {
			//得到service, 生成请求数据
			resp = RedPacketStub.newStub(channel).d(30, TimeUnit.SECONDS).getRedPacketList((GetRedPacketListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetRedPacketConf")) {
			//得到service, 生成请求数据
			resp = RedPacketStub.newStub(channel).d(30, TimeUnit.SECONDS).getRedPacketConf((GetRedPacketConfRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("SendRedPacket")) {
			//得到service, 生成请求数据
			resp = RedPacketStub.newStub(channel).d(30, TimeUnit.SECONDS).sendRedPacket((SendRedPacketRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
