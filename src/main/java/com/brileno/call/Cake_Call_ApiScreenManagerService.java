/*
 * Dispatches GetBanStatus, BanOpt and ClearAll by exact name to a ScreenStub built over the stored
 * channel. The request parser builds each request from params, and the response parser converts
 * the reply, or null when no name matched, into the returned value.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BanOptRequest;
import com.synomex.protobuf.ClearAllRequest;
import com.synomex.protobuf.GetBanStatusRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.ScreenStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiScreenManagerService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiScreenManagerService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// No match leaves this null, and the null is still parsed below.
		GeneratedMessageLite resp = null;
		if(fn.equals("GetBanStatus")) {
			//得到service, 生成请求数据
			resp = ScreenStub.newStub(channel).d(30, TimeUnit.SECONDS).getBanStatus((GetBanStatusRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("BanOpt")) {
			//得到service, 生成请求数据
			resp = ScreenStub.newStub(channel).d(30, TimeUnit.SECONDS).banOpt((BanOptRequest)requestParser.parseRequest(params));
		}
		// A request parser result that is not a ClearAllRequest makes this cast throw
		// ClassCastException.
		if(fn.equals("ClearAll")) {
			//得到service, 生成请求数据
			resp = ScreenStub.newStub(channel).d(30, TimeUnit.SECONDS).clearAll((ClearAllRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
