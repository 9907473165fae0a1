/*
 * Turns a function name and a params map into one call on a payment stub built over the stored
 * channel. call checks fn against seven exact names. In the matching branch the request parser
 * builds the request from params, the code casts it to that method's request type, and the stub
 * sends it. The response parser then converts whatever came back and returns that result.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BuyVideoRequest;
import com.synomex.protobuf.GetCurrencyRateRequest;
import com.synomex.protobuf.GetGoodsListRequest;
import com.synomex.protobuf.GetLimitDiscountGoodsRequest;
import com.synomex.protobuf.GetPayCenterInfoRequest;
import com.synomex.protobuf.GetStayGoodsRequest;
import com.synomex.protobuf.TriggerLimitDiscountGoodsRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import jb.PaymentStub;

import t1.RequestParser;
import t1.ResponseParser;
import t1.RpcHandler;

public class Cake_Call_ApiPaymentService implements RpcHandler{
    
    /**
     * Set once by the constructor and reused to create a fresh stub in every branch.
     */
    private d_2 channel;

    public Cake_Call_ApiPaymentService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser,RequestParser<?> requestParser,String fn, Map params){
		// Left null when fn matches none of the seven names, in which case parseResponse still
		// runs with null.
		GeneratedMessageLite resp = null;
		// The tests are separate ifs rather than else-if, so every comparison runs. The names are
		// distinct, so at most one branch sends a request. A null fn throws NullPointerException
		// here before any call is made.
		if(fn.equals("BuyVideo")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).buyVideo((BuyVideoRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("TriggerLimitDiscountGoods")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).triggerLimitDiscountGoods((TriggerLimitDiscountGoodsRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetStayGoods")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).getStayGoods((GetStayGoodsRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetGoodsList")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).getGoodsList((GetGoodsListRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetLimitDiscountGoods")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).getLimitDiscountGoods((GetLimitDiscountGoodsRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetCurrencyRate")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).getCurrencyRate((GetCurrencyRateRequest)requestParser.parseRequest(params));
		}
		if(fn.equals("GetPayCenterInfo")) {
			//得到service, 生成请求数据
			resp = PaymentStub.newStub(channel).d(30, TimeUnit.SECONDS).getPayCenterInfo((GetPayCenterInfoRequest)requestParser.parseRequest(params));
		}
		return responseParser.parseResponse(resp);
    }
}
