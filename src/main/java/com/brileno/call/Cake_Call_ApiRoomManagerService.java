/*
 * Dispatches eight call names to a stub built over the stored channel. For the matching name, the
 * request parser builds a request from params, and the branch casts it to that stub method's
 * request type and sends it. The response parser turns the reply into the returned value. With no
 * match, nothing is sent and the parser receives null.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.OperateAdminRequest;
import com.synomex.protobuf.QueryAdminListRequest;
import com.synomex.protobuf.QueryRoomInfoRequest;
import com.synomex.protobuf.QueryRoomUserIsInRequest;
import com.synomex.protobuf.QueryUserRelationRequest;
import com.synomex.protobuf.QueryUserRoomRequest;
import com.synomex.protobuf.UpdateProfileRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RoomManagerStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRoomManagerService implements RpcHandler{
    
    /**
     * Supplied once through the constructor; every branch creates a new stub over it per call.
     */
    private d_2 channel;

    public Cake_Call_ApiRoomManagerService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		GeneratedMessageLite resp = null;
		// A null fn throws NullPointerException here; names compare case-sensitively and as whole
		// strings.
		if(fn.equals("QueryUserRelation")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).queryUserRelation((QueryUserRelationRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("CreateRoom")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).createRoom((CreateRoomRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("QueryUserRoom")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).queryUserRoom((QueryUserRoomRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("UpdateProfile")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).updateProfile((UpdateProfileRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("QueryRoomInfo")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).queryRoomInfo((QueryRoomInfoRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("QueryAdminList")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).queryAdminList((QueryAdminListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("QueryRoomUserIsIn")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).queryRoomUserIsIn((QueryRoomUserIsInRequest)requestParser.parseRequest(params));
		}
		// Like every branch, this one casts without a check, so a request parser that returns
		// another message type raises ClassCastException before sending.
		if(fn.equals("OperateAdmin")) {
			//得到service, 生成请求数据
			resp = RoomManagerStub.newStub(channel).d(30, TimeUnit.SECONDS).operateAdmin((OperateAdminRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
