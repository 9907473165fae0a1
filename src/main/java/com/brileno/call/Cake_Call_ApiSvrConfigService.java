/*
 * When fn equals "GetOssSignature", the code builds that request from params, sends it on a
 * SvrConfigStub over the stored channel, and returns the response parser's conversion of the
 * reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetOssSignatureRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.SvrConfigStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiSvrConfigService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiSvrConfigService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Any other fn leaves this null, which parseResponse still receives.
		GeneratedMessageLite resp = null;
		if(fn.equals("GetOssSignature")) {
			//得到service, 生成请求数据
			resp = SvrConfigStub.newStub(channel).d(30, TimeUnit.SECONDS).getOssSignature((GetOssSignatureRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
