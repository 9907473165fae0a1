/*
 * Sends one of three stub calls, RandomRecRoom, RecRooms or PushRecRoom, chosen by exact fn name,
 * over a stub on the stored channel. The request parser builds the request from params, and the
 * response parser converts the reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PushRecRoomRequest;
import com.synomex.protobuf.RandomRecRoomRequest;
import com.synomex.protobuf.RecRoomsRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RoomRecStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRoomRecService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRoomRecService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Unmatched names leave this null and send nothing, yet parseResponse below still receives
		// it.
		GeneratedMessageLite resp = null;
		if(fn.equals("RandomRecRoom")) {
			//得到service, 生成请求数据
			resp = RoomRecStub.newStub(channel).d(30, TimeUnit.SECONDS).randomRecRoom((RandomRecRoomRequest)requestParser.parseRequest(params));
		}
		// "RecRooms" and "RandomRecRoom" are whole-string matches, so only one of them can fire
		// for a given fn.
		if(fn.equals("RecRooms")) {
			//得到service, 生成请求数据
			resp = RoomRecStub.newStub(channel).d(30, TimeUnit.SECONDS).recRooms((RecRoomsRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("PushRecRoom")) {
			//得到service, 生成请求数据
			resp = RoomRecStub.newStub(channel).d(30, TimeUnit.SECONDS).pushRecRoom((PushRecRoomRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
