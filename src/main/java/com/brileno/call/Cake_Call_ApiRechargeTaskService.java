/*
 * When fn names QueryRechargeReward, the code builds that request from params, sends it through a
 * stub on the stored channel, and returns the response parser's conversion of the reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.QueryRechargeRewardRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RechargeTaskStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRechargeTaskService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRechargeTaskService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Any other fn leaves this null, and parseResponse is still called with it.
		GeneratedMessageLite resp = null;
		if(fn.equals("QueryRechargeReward")) {
			//得到service, 生成请求数据
			resp = RechargeTaskStub.newStub(channel).d(30, TimeUnit.SECONDS).queryRechargeReward((QueryRechargeRewardRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
