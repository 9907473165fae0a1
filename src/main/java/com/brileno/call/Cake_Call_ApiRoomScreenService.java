/*
 * When fn is "GetRecenterMsg", the request parser builds that request from params, the code sends
 * it on a ScreenStub made from the stored channel, and it returns the response parser's result.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetRecenterMsgRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.ScreenStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRoomScreenService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRoomScreenService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// For any other name this stays null and is passed to parseResponse as is.
		GeneratedMessageLite resp = null;
		if(fn.equals("GetRecenterMsg")) {
			//得到service, 生成请求数据
			resp = ScreenStub.newStub(channel).d(30, TimeUnit.SECONDS).getRecenterMsg((GetRecenterMsgRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
