/*
 * Maps each of eleven exact fn names to one method of a stub built over the channel passed to the
 * constructor. call lets the request parser turn params into a request, casts it to the type that
 * method takes, and sends it. It then hands the reply to the response parser, whose result is
 * returned. An unknown name sends nothing and gives the parser null.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BlockListRequest;
import com.synomex.protobuf.BlockUserRequest;
import com.synomex.protobuf.FansListRequest;
import com.synomex.protobuf.FollowListRequest;
import com.synomex.protobuf.FollowRequest;
import com.synomex.protobuf.FriendListRequest;
import com.synomex.protobuf.RelationStatusRequest;
import com.synomex.protobuf.RelationsCntRequest;
import com.synomex.protobuf.SearchUserWithRelateStRequest;
import com.synomex.protobuf.UnBlockUserRequest;
import com.synomex.protobuf.UnFollowRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.RelationStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiRelationService implements RpcHandler{
    
    /**
     * Shared by every branch; each call builds a new stub over it rather than keeping one in a
     * field.
     */
    private d_2 channel;

    public Cake_Call_ApiRelationService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		GeneratedMessageLite resp = null;
		// Each name is tested by its own if, so all eleven comparisons run on every call. Since
		// the names differ, no two branches can both fire. A null fn throws NullPointerException
		// on this first test.
		if(fn.equals("UnBlockUser")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).unBlockUser((UnBlockUserRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("BlockList")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).blockList((BlockListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("FriendList")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).friendList((FriendListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("BlockUser")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).blockUser((BlockUserRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("RelationsCnt")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).relationsCnt((RelationsCntRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("UnFollow")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).unFollow((UnFollowRequest)requestParser.parseRequest(params));
		}
		// equals compares whole strings, so the name "UnFollow" never reaches this branch.
		if(fn.equals("Follow")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).follow((FollowRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("FansList")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).fansList((FansListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("RelationStatus")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).relationStatus((RelationStatusRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("SearchUserWithRelateSt")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).searchUserWithRelateSt((SearchUserWithRelateStRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("FollowList")) {
			//得到service, 生成请求数据
			resp = RelationStub.newStub(channel).d(30, TimeUnit.SECONDS).followList((FollowListRequest)requestParser.parseRequest(params));
		}
		// Runs for matched and unmatched names alike, so the parser receives null when no branch
		// sent a request.
		return responseParser.parseResponse(resp);
    }
}
