/*
 * When fn equals "QueryRoomOnlineUserList", the request parser builds that request from params,
 * the code sends it on a LiveEnterSource stub over the stored channel, and it returns what the
 * response parser makes of the reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.QueryRoomOnlineUserListRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.LiveEnterSource;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiJoinRoomService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiJoinRoomService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Any other fn leaves this null, and parseResponse below still receives it.
		GeneratedMessageLite resp = null;
		if(fn.equals("QueryRoomOnlineUserList")) {
			//得到service, 生成请求数据
			resp = LiveEnterSource.newStub(channel).d(30, TimeUnit.SECONDS).queryRoomOnlineUserList((QueryRoomOnlineUserListRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
