/*
 * Sends one of two unary gRPC requests, Get or Use, to proto.cart.CartService and passes the reply
 * to the caller's parser. call() builds a deadline-bound stub via CartRewardStubFactory, casts the
 * request produced by reqParser, and blocks for the answer. The descriptors are built lazily and
 * shared through static fields on CartServiceGrpc. Names other than these two make no call and
 * give the parser null.
 */
package com.lanvalix.cake.call;

import app.proto.LiveTypeRequest;
import app.proto.CartRewardStubFactory;
import app.proto.CartServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbPrivilege;
import com.synomex.protobuf.CartItemsResponse;
import com.synomex.protobuf.CartItemsResponse2;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_CartApiService implements ApiService {
    private Channel channel;
    /**
     * Deadline length applied per call together with timeUnit; for example, 5 and TimeUnit.SECONDS
     * makes a request fail with DEADLINE_EXCEEDED if no answer arrives within 5 seconds of its
     * stub being created.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_CartApiService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Only the exact strings Get and Use are recognised; get or use in another letter case falls
     * through to a null result.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> reqParser, String method, Map options) {
        
        CartItemsResponse getRsp = null;
        if (method.equals("Get")) {
            CartRewardStubFactory stubFactory = new CartRewardStubFactory();
            // The stub is built anew per call so the deadline counts from now rather than from an
            // earlier request.
            CartServiceGrpc.CartServiceStub stub = (CartServiceGrpc.CartServiceStub) AbstractBlockingStub.newStub(stubFactory, channel).withDeadlineAfter(duration, timeUnit);
            LiveTypeRequest getReq = (LiveTypeRequest) reqParser.parseRequest(options);
            // The method descriptor is built lazily once and cached on the gRPC class.
            MethodDescriptor getMethod = CartServiceGrpc.getMethod;
            // Both branches lock on the CartServiceGrpc class monitor, so building the Get and Use
            // descriptors never happens at the same moment.
            if (getMethod == null) {
                synchronized (CartServiceGrpc.class) {
                    getMethod = CartServiceGrpc.getMethod;
                    if (getMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The full name becomes proto.cart.CartService/Get.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartService", "Get"));
                        builder.setSampledToLocalTracing(true);
                        LiveTypeRequest defaultRequest = LiveTypeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CartItemsResponse defaultResponse = CartItemsResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getMethod = builder.build();
                        CartServiceGrpc.getMethod = getMethod;
                    }
                }
            }
            getRsp = (CartItemsResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), getMethod, stub.getCallOptions(), getReq);
        }
        // Despite its getRsp2 name, this holds the Use reply, which decodes as CartItemsResponse2,
        // a different type from the Get reply.
        CartItemsResponse2 getRsp2 = null;
        if (method.equals("Use")) {
            CartRewardStubFactory stubFactory = new CartRewardStubFactory();
            CartServiceGrpc.CartServiceStub stub = (CartServiceGrpc.CartServiceStub) AbstractBlockingStub.newStub(stubFactory, channel).withDeadlineAfter(duration, timeUnit);
            // "Use" requires a PbPrivilege.UseReq.
            PbPrivilege.UseReq getReq2 = (PbPrivilege.UseReq) reqParser.parseRequest(options);
            // Use has its own cached descriptor field, so building it leaves the Get descriptor
            // untouched, and the reverse holds too.
            MethodDescriptor useMethod = CartServiceGrpc.useMethod;
            if (useMethod == null) {
                synchronized (CartServiceGrpc.class) {
                    useMethod = CartServiceGrpc.useMethod;
                    if (useMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartService", "Use"));
                        builder.setSampledToLocalTracing(true);
                        PbPrivilege.UseReq defaultRequest = PbPrivilege.UseReq.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CartItemsResponse2 defaultResponse = CartItemsResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        useMethod = builder.build();
                        CartServiceGrpc.useMethod = useMethod;
                    }
                }
            }
            // Throws StatusRuntimeException on a non-OK status or an expired deadline, which
            // leaves the return statement unreached.
            getRsp2 = (CartItemsResponse2) ClientCalls.blockingUnaryCall(stub.getChannel(), useMethod, stub.getCallOptions(), getReq2);
        }


        // At most one of the two replies is set; null goes to the parser when neither name
        // matched.
        return parser.parseResponse(null
                            != getRsp ? getRsp
                            : null != getRsp2 ? getRsp2
                            : null
        );
    }
}
