/*
 * Handles four call names. For the matching name it builds the request from params, casts it to
 * the matching stub method's request type, and sends it on a stub over the stored channel. It
 * returns what the response parser makes of the reply.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.InviteSeatRequest;
import com.synomex.protobuf.ManageMicOnOffRequest;
import com.synomex.protobuf.ManageSeatRequest;
import com.synomex.protobuf.SeatOnOffRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RoomSeatStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRoomSeatService implements RpcHandler{
    
    private d_2 channel;

    public Cake_Call_ApiRoomSeatService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Null unless fn equals one of the four names exactly; parseResponse receives it either
		// way.
		GeneratedMessageLite resp = null;
		// Each branch makes its own stub, so no stub object carries over between calls. A null fn
		// throws NullPointerException on this first test.
		if(fn.equals("InviteSeat")) {
			//得到service, 生成请求数据
			resp = RoomSeatStub.newStub(channel).d(30, TimeUnit.SECONDS).inviteSeat((InviteSeatRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("ManageSeat")) {
			//得到service, 生成请求数据
			resp = RoomSeatStub.newStub(channel).d(30, TimeUnit.SECONDS).manageSeat((ManageSeatRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("SeatOnOff")) {
			//得到service, 生成请求数据
			resp = RoomSeatStub.newStub(channel).d(30, TimeUnit.SECONDS).seatOnOff((SeatOnOffRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("ManageMicOnOff")) {
			//得到service, 生成请求数据
			resp = RoomSeatStub.newStub(channel).d(30, TimeUnit.SECONDS).manageMicOnOff((ManageMicOnOffRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
