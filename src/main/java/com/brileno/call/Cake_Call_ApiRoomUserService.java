/*
 * Sends a GetAudioUserInfo request, built from params by the request parser, through a stub
 * obtained from PayWallType over the stored channel, and returns the response parser's result.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.GetAudioUserInfoRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.PayWallType;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRoomUserService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRoomUserService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Stays null when fn is any other name, and parseResponse still receives it.
		GeneratedMessageLite resp = null;
		if(fn.equals("GetAudioUserInfo")) {
			//得到service, 生成请求数据
			resp = PayWallType.newStub(channel).d(30, TimeUnit.SECONDS).getAudioUserInfo((GetAudioUserInfoRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
