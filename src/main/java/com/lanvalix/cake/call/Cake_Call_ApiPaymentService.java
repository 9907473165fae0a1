/*
 * Routes eight pay-center operations by name to blocking unary gRPC calls and hands whichever
 * reply was produced to the caller's response parser. Seven branches share one pattern: a
 * PayCenterGrpc stub made per call to carry the deadline, a request cast from the request parser's
 * output, a descriptor built on first use and cached in a static field of PayCenterGrpc under its
 * class lock, and a blocking call whose reply fills a branch-local variable. BuyVIP is handled
 * apart, using a ready descriptor and default call options, and returns at once. The other replies
 * are merged by one null-coalescing expression at the end.
 */
package com.lanvalix.cake.call;

import app.proto.AppIdInfo;
import app.proto.AppSource;
import app.proto.ChannelId;
import app.proto.CountryInfo;
import app.proto.IosLaunchParams;
import app.proto.PayCenterGrpc;
import app.proto.GetLimitDiscountGoodsRequest;
import app.proto.TriggerLimitDiscountGoodsRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.FlashSaleGoods;
import com.synomex.protobuf.BalanceResponse2;
import com.synomex.protobuf.ExchangeRate;
import com.synomex.protobuf.GoodsDiscountInfo;
import com.synomex.protobuf.ChannelCredential;
import com.synomex.protobuf.ChannelSubscribeResponse;
import com.synomex.protobuf.ChannelSubscribeRsp;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiPaymentService implements ApiService {

    /**
     * Shared by every branch; duration with timeUnit is turned into a new deadline per call, e.g.
     * 10 and MILLISECONDS gives each RPC 10 ms.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Nothing is checked here: a zero or negative duration yields a deadline already passed, so
     * every call then fails with DEADLINE_EXCEEDED.
     */
    public Cake_Call_ApiPaymentService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * The method string picks at most one branch since each check compares it to a different name;
     * unknown names reach the final expression with every reply null, so the parser gets null. A
     * null method throws NullPointerException at the first equals.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method, Map params) {
        // Each reply variable starts null and is set only by its own branch; the final expression
        // relies on those nulls to find which branch ran.
        ChannelSubscribeResponse pointGoodsResponse = null;
        if (method.equals("GetPointSubscribeGoods")) {
            // The stub exists only to carry the channel and deadline into blockingUnaryCall; it is
            // rebuilt per call so each deadline counts from this point, including the time spent
            // parsing the request.
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The request parser has to return an IosLaunchParams for this name; a different type
            // throws ClassCastException before anything is sent.
            IosLaunchParams iosLaunchParams = (IosLaunchParams) requestParser.parseRequest(params);
            MethodDescriptor pointSubscribeGoodsMethod = PayCenterGrpc.pointSubscribeGoodsMethod;
            if (pointSubscribeGoodsMethod == null) {
                // All seven cached descriptors share the PayCenterGrpc class lock, so first-time
                // builds of different methods wait on each other; the recheck inside keeps a late
                // thread from replacing a descriptor already stored.
                synchronized (PayCenterGrpc.class) {
                    pointSubscribeGoodsMethod = PayCenterGrpc.pointSubscribeGoodsMethod;
                    if (pointSubscribeGoodsMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins with a slash, giving
                        // proto.paycenter.PayCenterService/GetPointSubscribeGoods; every branch
                        // here uses the same service string.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "GetPointSubscribeGoods"));
                        builder.setSampledToLocalTracing(true);
                        IosLaunchParams defaultRequest = IosLaunchParams.getDefaultInstance();
                        // The default instances only supply parsers to the lite marshallers; the
                        // response marshaller fixes the reply type, here ChannelSubscribeResponse.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ChannelSubscribeResponse defaultResponse = ChannelSubscribeResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        pointSubscribeGoodsMethod = builder.build();
                        PayCenterGrpc.pointSubscribeGoodsMethod = pointSubscribeGoodsMethod;
                    }
                }
            }
            // Blocks until reply, error or deadline; errors surface as StatusRuntimeException and
            // skip the parser entirely.
            pointGoodsResponse = (ChannelSubscribeResponse) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), pointSubscribeGoodsMethod, payCenterStub.getCallOptions(), iosLaunchParams);
        }

        ChannelSubscribeRsp payCenterResponse = null;
        if (method.equals("GetSubscribeGoodsList")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // GetSubscribeGoodsList expects an AppSource from the parser and decodes the reply as
            // ChannelSubscribeRsp, a different type from the previous branch's reply.
            AppSource appInfo = (AppSource) requestParser.parseRequest(params);
            MethodDescriptor subscribeGoodsListMethod = PayCenterGrpc.subscribeGoodsListMethod;
            if (subscribeGoodsListMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    subscribeGoodsListMethod = PayCenterGrpc.subscribeGoodsListMethod;
                    if (subscribeGoodsListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "GetSubscribeGoodsList"));
                        builder.setSampledToLocalTracing(true);
                        AppSource defaultRequest = AppSource.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ChannelSubscribeRsp defaultResponse = ChannelSubscribeRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        subscribeGoodsListMethod = builder.build();
                        PayCenterGrpc.subscribeGoodsListMethod = subscribeGoodsListMethod;
                    }
                }
            }
            // Fills payCenterResponse, which the final expression checks second, after
            // pointGoodsResponse.
            payCenterResponse = (ChannelSubscribeRsp) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), subscribeGoodsListMethod, payCenterStub.getCallOptions(), appInfo);
        }

        FlashSaleGoods flashSaleGoods = null;
        if (method.equals("TriggerLimitDiscountGoods")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // For "TriggerLimitDiscountGoods" the parser must return a TriggerLimitDiscountGoodsRequest. The reply is
            // decoded as FlashSaleGoods.
            TriggerLimitDiscountGoodsRequest sceneInfo3 = (TriggerLimitDiscountGoodsRequest) requestParser.parseRequest(params);
            MethodDescriptor triggerLimitDiscountGoodsMethod = PayCenterGrpc.triggerLimitDiscountGoodsMethod;
            if (triggerLimitDiscountGoodsMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    triggerLimitDiscountGoodsMethod = PayCenterGrpc.triggerLimitDiscountGoodsMethod;
                    if (triggerLimitDiscountGoodsMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.paycenter.PayCenterService/TriggerLimitDiscountGoods;
                        // the name string must match the server's method exactly, case included.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "TriggerLimitDiscountGoods"));
                        builder.setSampledToLocalTracing(true);
                        TriggerLimitDiscountGoodsRequest defaultRequest = TriggerLimitDiscountGoodsRequest.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        FlashSaleGoods defaultResponse = FlashSaleGoods.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        triggerLimitDiscountGoodsMethod = builder.build();
                        // Kept in the PayCenterGrpc static, so later TriggerLimitDiscountGoods
                        // calls from any instance of this class reuse it.
                        PayCenterGrpc.triggerLimitDiscountGoodsMethod = triggerLimitDiscountGoodsMethod;
                    }
                }
            }
            // The reply fills flashSaleGoods, third in the final priority order.
            flashSaleGoods = (FlashSaleGoods) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), triggerLimitDiscountGoodsMethod, payCenterStub.getCallOptions(), sceneInfo3);
        }

        GoodsDiscountInfo discountInfo = null;
        // GetLimitDiscountGoods replies with GoodsDiscountInfo, unlike the FlashSaleGoods of the
        // trigger branch above.
        if (method.equals("GetLimitDiscountGoods")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // For "GetLimitDiscountGoods" the request type is GetLimitDiscountGoodsRequest, not the TriggerLimitDiscountGoodsRequest used
            // in the previous branch.
            GetLimitDiscountGoodsRequest sceneInfo2Request = (GetLimitDiscountGoodsRequest) requestParser.parseRequest(params);
            MethodDescriptor limitDiscountGoodsMethod = PayCenterGrpc.limitDiscountGoodsMethod;
            if (limitDiscountGoodsMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    limitDiscountGoodsMethod = PayCenterGrpc.limitDiscountGoodsMethod;
                    if (limitDiscountGoodsMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "GetLimitDiscountGoods"));
                        builder.setSampledToLocalTracing(true);
                        GetLimitDiscountGoodsRequest defaultRequest = GetLimitDiscountGoodsRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GoodsDiscountInfo defaultResponse = GoodsDiscountInfo.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        limitDiscountGoodsMethod = builder.build();
                        PayCenterGrpc.limitDiscountGoodsMethod = limitDiscountGoodsMethod;
                    }
                }
            }
            // Result is GoodsDiscountInfo, fourth in the final order.
            discountInfo = (GoodsDiscountInfo) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), limitDiscountGoodsMethod, payCenterStub.getCallOptions(), sceneInfo2Request);
        }

        BalanceResponse2 balanceResponse2 = null;
        if (method.equals("BuyVideo")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // BuyVideo needs a ChannelId from the parser and its reply is decoded as
            // BalanceResponse2.
            ChannelId channelIdInfo = (ChannelId) requestParser.parseRequest(params);
            MethodDescriptor buyVideoMethod = PayCenterGrpc.buyVideoMethod;
            if (buyVideoMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    buyVideoMethod = PayCenterGrpc.buyVideoMethod;
                    if (buyVideoMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "BuyVideo"));
                        builder.setSampledToLocalTracing(true);
                        ChannelId defaultRequest = ChannelId.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BalanceResponse2 defaultResponse = BalanceResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        buyVideoMethod = builder.build();
                        PayCenterGrpc.buyVideoMethod = buyVideoMethod;
                    }
                }
            }
            // Stored in balanceResponse2, fifth in the final order.
            balanceResponse2 = (BalanceResponse2) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), buyVideoMethod, payCenterStub.getCallOptions(), channelIdInfo);
        }

        ChannelCredential channelCredential = null;
        if (method.equals("GetPayCenterInfo")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // GetPayCenterInfo takes an AppIdInfo and returns a ChannelCredential, sixth in the
            // final order.
            AppIdInfo idInfo = (AppIdInfo) requestParser.parseRequest(params);
            MethodDescriptor payCenterInfoMethod = PayCenterGrpc.payCenterInfoMethod;
            if (payCenterInfoMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    payCenterInfoMethod = PayCenterGrpc.payCenterInfoMethod;
                    if (payCenterInfoMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "GetPayCenterInfo"));
                        builder.setSampledToLocalTracing(true);
                        AppIdInfo defaultRequest = AppIdInfo.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ChannelCredential defaultResponse = ChannelCredential.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        payCenterInfoMethod = builder.build();
                        PayCenterGrpc.payCenterInfoMethod = payCenterInfoMethod;
                    }
                }
            }
            channelCredential = (ChannelCredential) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), payCenterInfoMethod, payCenterStub.getCallOptions(), idInfo);
        }

        ExchangeRate exchangeInfo = null;
        if (method.equals("GetCurrencyRate")) {
            PayCenterGrpc.PayCenterStub payCenterStub = (PayCenterGrpc.PayCenterStub) PayCenterGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // GetCurrencyRate takes a CountryInfo; its ExchangeRate reply is last in the final
            // order and is passed even when null.
            CountryInfo countryInfo = (CountryInfo) requestParser.parseRequest(params);
            MethodDescriptor currencyRateMethod = PayCenterGrpc.currencyRateMethod;
            if (currencyRateMethod == null) {
                synchronized (PayCenterGrpc.class) {
                    currencyRateMethod = PayCenterGrpc.currencyRateMethod;
                    if (currencyRateMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "GetCurrencyRate"));
                        builder.setSampledToLocalTracing(true);
                        CountryInfo defaultRequest = CountryInfo.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ExchangeRate defaultResponse = ExchangeRate.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        currencyRateMethod = builder.build();
                        PayCenterGrpc.currencyRateMethod = currencyRateMethod;
                    }
                }
            }
            // As in every branch, a failed call throws out of call and neither a later branch nor
            // the merge runs.
            exchangeInfo = (ExchangeRate) ClientCalls.blockingUnaryCall(
                payCenterStub.getChannel(), currencyRateMethod, payCenterStub.getCallOptions(), countryInfo);
        }
        // BuyVIP skips the stub and the lazy descriptor: it uses the descriptor held by
        // BuyVIPRequest.METHOD, builds the deadline from CallOptions.DEFAULT, and returns
        // directly, so the merge below never sees its reply.
        if (method.equals("BuyVIP")) {
            // The request cast happens while the call's arguments are evaluated, after the
            // deadline is computed, so a wrong request type throws before any RPC starts.
            return responseParser.parseResponse(ClientCalls.blockingUnaryCall(channel, com.synomex.protobuf.BuyVIPRequest.METHOD,
                io.grpc.CallOptions.DEFAULT.withDeadlineAfter(duration, timeUnit), (com.synomex.protobuf.BuyVIPRequest) requestParser.parseRequest(params)));
        }
        // Picks the first non-null reply in branch order; since one branch runs, this is that
        // branch's reply. E.g. method "BuyVideo" leaves the first four null, so balanceResponse2
        // is passed; an unmatched name falls through to exchangeInfo, which is null.
        return responseParser.parseResponse(pointGoodsResponse != null ? pointGoodsResponse
            : payCenterResponse != null ? payCenterResponse : flashSaleGoods != null ? flashSaleGoods
                : discountInfo != null ? discountInfo : balanceResponse2 != null ? balanceResponse2
                    : channelCredential != null ? channelCredential : exchangeInfo);
    }

}
