/*
 * Sends avatar, background, bubble, car and entry-slip customization requests to the
 * proto.cart.CartRewardService gRPC service as blocking unary calls. The single call method tests
 * the method name against thirteen fixed strings. The matching branch turns the argument map into
 * a request through the supplied request parser and makes a stub with a fresh deadline from the
 * shared channel and timeout fields. It then reuses the method descriptor cached in a static field
 * of CartRewardGrpc, or builds it on first use, and sends the request. The decoded reply, or null
 * when no name matched, goes to the response parser, whose result is returned.
 */
package com.lanvalix.cake.call;

import app.proto.CartRewardGrpc;
import app.proto.UserRecord;
import app.proto.CarRecord;
import app.proto.PageContextRequest;
import app.proto.UserRecord2;
import app.proto.EmptyRequest3;
import app.proto.LiveTypeRequest;
import app.proto.GoodsRewardRequest;
import app.proto.UsingAvatarRequest;
import app.proto.UserAvatar;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.ResponseHead;
import com.synomex.protobuf.AvatarResponse;
import com.synomex.protobuf.AvatarListResponse;
import com.synomex.protobuf.BackgroundResponse;
import com.synomex.protobuf.BackgroundListResponse;
import com.synomex.protobuf.BubbleResponse;
import com.synomex.protobuf.BubbleList;
import com.synomex.protobuf.CarResponse;
import com.synomex.protobuf.CarListResponse;
import com.synomex.protobuf.CarListResponse2;
import com.synomex.protobuf.EntrySlipRsp;
import com.synomex.protobuf.EntrySlipList;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * 自定义装扮
 */
public class Cake_Call_CustomizationApiService implements ApiService {
    /**
     * Channel that every call in this class is sent over; each branch wraps it in a new stub
     * rather than keeping one stub in a field.
     */
    private Channel channel;
    /**
     * Timeout amount, read together with timeUnit on each call; for example duration 5 with
     * TimeUnit.SECONDS gives each RPC a deadline five seconds after its stub is made.
     */
    private int duration;
    /**
     * Unit for duration; it is passed unchanged to withDeadlineAfter in every branch.
     */
    private TimeUnit timeUnit;

    /**
     * Stores the channel and timeout as given; nothing is checked here, so bad values only show up
     * once call builds a stub.
     */
    public Cake_Call_CustomizationApiService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Runs the one RPC named by methodName and returns what responseParser makes of the reply.
     * methodName must be one of the thirteen exact, case-sensitive names tested below. A null name
     * throws NullPointerException at the first equals, and any other name skips every branch, so
     * parseResponse receives null. Failures of the RPC, including an expired deadline, propagate
     * as the exceptions ClientCalls.blockingUnaryCall throws, and parseResponse is then not
     * reached.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map args) {
        // Holds the deadline-bearing stub of whichever branch ran; it is read only inside that
        // branch, for its channel and call options.
        CartRewardGrpc.CartRewardStub stub = null;
        // Typed as the common protobuf base class so every branch can store its own reply type; it
        // stays null if no name matches.
        GeneratedMessageLite response = null;
        // The tests are separate ifs rather than else-if, but since the thirteen names all differ,
        // at most one of them can match a given methodName.
        if (methodName.equals("ChangeAvatar")) {
            // A new stub per call, so the deadline set next is measured from this call and not
            // from an earlier one.
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            // withDeadlineAfter returns a new stub whose call options carry an absolute deadline
            // of now plus duration; the blocking call below fails once that deadline passes.
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            // The request parser must return a UserAvatar for this name; any other message type
            // throws ClassCastException here, before any network traffic.
            final UserAvatar request = (UserAvatar) requestParser.parseRequest(args);
            // Build the method descriptor once and cache it on the service class.
            MethodDescriptor method = CartRewardGrpc.changeAvatarMethod;
            // Fast path without locking once a descriptor has been cached.
            if (method == null) {
                // Locking on the CartRewardGrpc class and re-reading the field inside makes a
                // thread that lost the race reuse the descriptor the first thread stored instead
                // of building its own.
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.changeAvatarMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins service and method with a slash, giving
                        // "proto.cart.CartRewardService/ChangeAvatar", the path the server routes
                        // on.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "ChangeAvatar"));
                        builder.setSampledToLocalTracing(true);
                        UserAvatar defaultRequest = UserAvatar.getDefaultInstance();
                        // The request marshaller serializes the outgoing message; the default
                        // instance only fixes its message type.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AvatarResponse defaultResponse = AvatarResponse.getDefaultInstance();
                        // The response marshaller decodes reply bytes with the parser of this
                        // default instance, so the type given here must match what the server
                        // returns for ChangeAvatar.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        // Stored in a static field, so the descriptor is shared by every instance
                        // of this class and by any code that reads
                        // CartRewardGrpc.changeAvatarMethod.
                        CartRewardGrpc.changeAvatarMethod = method;
                    }
                }
            }
            // Although newStub made the asynchronous kind of stub, only its channel and call
            // options are used, and blockingUnaryCall waits on the calling thread for a reply, an
            // error status or the deadline.
            response = (AvatarResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // Same sequence as the ChangeAvatar branch; only the request type, the response type, the
        // method name and the cache field differ.
        if (methodName.equals("ChangeBackground")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            // ChangeBackground expects the request parser to yield a UserRecord, a type no other
            // branch here sends.
            final UserRecord request = (UserRecord) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.changeBackgroundMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.changeBackgroundMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "ChangeBackground"));
                        builder.setSampledToLocalTracing(true);
                        UserRecord defaultRequest = UserRecord.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // This response type exposes its default through defaultInstance() rather
                        // than getDefaultInstance(), as EntrySlipRsp does in the ChangeEntrySlip
                        // branch.
                        BackgroundResponse defaultResponse = BackgroundResponse.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.changeBackgroundMethod = method;
                    }
                }
            }
            response = (BackgroundResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // ChangeBubble replies with a BubbleResponse and caches its descriptor in
        // changeBubbleMethod.
        if (methodName.equals("ChangeBubble")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            // UserRecord2 is also the request type of ChangeEntrySlip, so the parser must produce
            // this type for both names, although each goes to a different RPC and returns a
            // different reply.
            final UserRecord2 request = (UserRecord2) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.changeBubbleMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.changeBubbleMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "ChangeBubble"));
                        builder.setSampledToLocalTracing(true);
                        UserRecord2 defaultRequest = UserRecord2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BubbleResponse defaultResponse = BubbleResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.changeBubbleMethod = method;
                    }
                }
            }
            response = (BubbleResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // ChangeCar sends a CarRecord and decodes a CarResponse; the descriptor is cached in
        // changeCarMethod.
        if (methodName.equals("ChangeCar")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final CarRecord request = (CarRecord) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.changeCarMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.changeCarMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "ChangeCar"));
                        builder.setSampledToLocalTracing(true);
                        CarRecord defaultRequest = CarRecord.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CarResponse defaultResponse = CarResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.changeCarMethod = method;
                    }
                }
            }
            response = (CarResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // ChangeEntrySlip sends the same request type as ChangeBubble but is routed to its own
        // full method name and descriptor.
        if (methodName.equals("ChangeEntrySlip")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final UserRecord2 request = (UserRecord2) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.changeEntrySlipMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.changeEntrySlipMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "ChangeEntrySlip"));
                        builder.setSampledToLocalTracing(true);
                        UserRecord2 defaultRequest = UserRecord2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // EntrySlipRsp is the reply type here, distinct from the EntrySlipList
                        // returned by GetEntrySlipList.
                        EntrySlipRsp defaultResponse = EntrySlipRsp.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.changeEntrySlipMethod = method;
                    }
                }
            }
            response = (EntrySlipRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // First of three list queries that share one request type but return different list
        // responses.
        if (methodName.equals("GetAvatarList")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            // GetAvatarList, GetBackgroundList and GetCarList all send a LiveTypeRequest, so the
            // request parser must yield that type for each of the three names.
            final LiveTypeRequest request = (LiveTypeRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getAvatarListMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getAvatarListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetAvatarList"));
                        builder.setSampledToLocalTracing(true);
                        LiveTypeRequest defaultRequest = LiveTypeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AvatarListResponse defaultResponse = AvatarListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getAvatarListMethod = method;
                    }
                }
            }
            response = (AvatarListResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // GetBackgroundList decodes a BackgroundListResponse; its descriptor is cached in
        // getBackgroundListMethod.
        if (methodName.equals("GetBackgroundList")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final LiveTypeRequest request = (LiveTypeRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getBackgroundListMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getBackgroundListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetBackgroundList"));
                        builder.setSampledToLocalTracing(true);
                        LiveTypeRequest defaultRequest = LiveTypeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BackgroundListResponse defaultResponse = BackgroundListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getBackgroundListMethod = method;
                    }
                }
            }
            response = (BackgroundListResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // GetBubbleList and GetEntrySlipList both send EmptyRequest3 and differ only in method
        // name and reply type.
        if (methodName.equals("GetBubbleList")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final EmptyRequest3 request = (EmptyRequest3) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getBubbleListMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getBubbleListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetBubbleList"));
                        builder.setSampledToLocalTracing(true);
                        EmptyRequest3 defaultRequest = EmptyRequest3.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BubbleList defaultResponse = BubbleList.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getBubbleListMethod = method;
                    }
                }
            }
            response = (BubbleList) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // GetCarList returns the whole CarListResponse in one call; the paged variant is a
        // separate name handled next.
        if (methodName.equals("GetCarList")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final LiveTypeRequest request = (LiveTypeRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getCarListMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getCarListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetCarList"));
                        builder.setSampledToLocalTracing(true);
                        LiveTypeRequest defaultRequest = LiveTypeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CarListResponse defaultResponse = CarListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getCarListMethod = method;
                    }
                }
            }
            response = (CarListResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // Paged variant of GetCarList: it takes a PageContextRequest instead of a LiveTypeRequest
        // and replies with CarListResponse2 rather than CarListResponse, so the response parser
        // receives a different type for each of the two names.
        if (methodName.equals("GetCarListByPage")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final PageContextRequest request = (PageContextRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getCarListByPageMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getCarListByPageMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetCarListByPage"));
                        builder.setSampledToLocalTracing(true);
                        PageContextRequest defaultRequest = PageContextRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CarListResponse2 defaultResponse = CarListResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getCarListByPageMethod = method;
                    }
                }
            }
            response = (CarListResponse2) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // GetEntrySlipList decodes an EntrySlipList and caches its descriptor in
        // getEntrySlipListMethod.
        if (methodName.equals("GetEntrySlipList")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final EmptyRequest3 request = (EmptyRequest3) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.getEntrySlipListMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.getEntrySlipListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "GetEntrySlipList"));
                        builder.setSampledToLocalTracing(true);
                        EmptyRequest3 defaultRequest = EmptyRequest3.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        EntrySlipList defaultResponse = EntrySlipList.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.getEntrySlipListMethod = method;
                    }
                }
            }
            response = (EntrySlipList) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // RemoveNewTag sends a GoodsRewardRequest, a type no other branch here uses.
        if (methodName.equals("RemoveNewTag")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final GoodsRewardRequest request = (GoodsRewardRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.removeNewTagMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.removeNewTagMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "RemoveNewTag"));
                        builder.setSampledToLocalTracing(true);
                        GoodsRewardRequest defaultRequest = GoodsRewardRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // The reply is a bare ResponseHead, so for this name the response parser
                        // receives only that message and no item data.
                        ResponseHead defaultResponse = ResponseHead.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.removeNewTagMethod = method;
                    }
                }
            }
            response = (ResponseHead) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // UsingAvatar decodes the same AvatarResponse as ChangeAvatar but sends a
        // UsingAvatarRequest.
        if (methodName.equals("UsingAvatar")) {
            CartRewardGrpc.CartRewardStub stub1 = CartRewardGrpc.newStub(channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final UsingAvatarRequest request = (UsingAvatarRequest) requestParser.parseRequest(args);
            MethodDescriptor method = CartRewardGrpc.usingAvatarMethod;
            if (method == null) {
                synchronized (CartRewardGrpc.class) {
                    method = CartRewardGrpc.usingAvatarMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.cart.CartRewardService", "UsingAvatar"));
                        builder.setSampledToLocalTracing(true);
                        UsingAvatarRequest defaultRequest = UsingAvatarRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // The response marshaller type matches ChangeAvatar's, yet the descriptor
                        // is cached separately in usingAvatarMethod because the full method name
                        // differs.
                        AvatarResponse defaultResponse = AvatarResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        CartRewardGrpc.usingAvatarMethod = method;
                    }
                }
            }
            response = (AvatarResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // Hands the reply, typed only as GeneratedMessageLite, to the caller's parser; when no
        // name matched, this is null, and the parser decides what an unknown method yields.
        return responseParser.parseResponse(response);
    }
}
