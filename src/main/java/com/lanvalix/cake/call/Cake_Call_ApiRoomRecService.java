/*
 * Sends one named RPC of the proto.room_rec.RoomRecService gRPC service over a caller-supplied
 * channel. The caller's RequestParser turns a parameter map into the protobuf-lite request, and
 * the caller's ResponseParser turns the reply into type T. Each call compares str with ten method
 * names and, on a match, builds a stub with a fresh deadline and makes a blocking unary call.
 * Method descriptors are created on first use and kept in static fields of RoomRecGrpc, guarded by
 * a lock on that class, so all instances and threads share them. An unmatched name hands null to
 * the ResponseParser.
 */
package com.lanvalix.cake.call;

import app.proto.CurrentRoomRequest;
import app.proto.EnterRoomRequest;
import app.proto.RandomRecRoomRequest;
import app.proto.GetRealTimeRoomDataRequest;
import app.proto.RecChatPageRequest;
import app.proto.FirstFlagMessage;
import app.proto.PlotPageMessage;
import app.proto.RoomListRequest;
import app.proto.RoomFeedRequest;
import app.proto.RoomRecGrpc;
import app.proto.RoomFeedbackRsp;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RoomListResponse;
import com.synomex.protobuf.RoomEnterResponse;
import com.synomex.protobuf.RecRoomResp;
import com.synomex.protobuf.ItemListResponse;
import com.synomex.protobuf.RoomListResponse2;
import com.synomex.protobuf.RoomResponse;
import com.synomex.protobuf.RoomListRsp;
import com.synomex.protobuf.TagsInfoResponse;
import com.synomex.protobuf.RoomListRsp2;
import com.synomex.protobuf.RoomFeedbackReq;

import io.grpc.MethodDescriptor;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.grpc.protobuf.lite.ProtoLiteUtils;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

/**
 * Keeps a channel and a per-call timeout. Every call builds its own stub from them, so instances
 * carry no other state from one call to the next.
 */
public class Cake_Call_ApiRoomRecService implements ApiService {
    /**
     * Every stub is created on this channel. It is set only in the constructor and never closed or
     * replaced here, so whoever passed it in manages its lifetime.
     */
    private Channel channel;
    /**
     * Time, in timeUnit, that each RPC may take. For example, 5 with TimeUnit.SECONDS gives every
     * call a deadline 5 seconds after its stub is built.
     */
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Stores the arguments as given, without validation; all three are read again on every call.
     */
    public Cake_Call_ApiRoomRecService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Runs the RoomRecService call named by str; each method descriptor is built lazily once.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String str, Map map) {
        // Left unassigned here and set on both paths of the first if/else, which satisfies Java's
        // definite-assignment rule before later branches may overwrite it.
        GeneratedMessageLite response;
        // Names match with exact, case-sensitive equals. A null str throws NullPointerException
        // here before any RPC is made. "RecPlotPage" does not match "RecPlotPageRoom", which has
        // its own branch below.
        if (str.equals("RecPlotPage")) {
            // A new stub is needed per call because withDeadlineAfter fixes an absolute deadline
            // when it is called. A stub kept from an earlier call would carry a deadline that may
            // already have passed.
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            // The RequestParser must return the request type this RPC expects. Any other type
            // fails the cast with ClassCastException before the network is touched.
            FirstFlagMessage firstFlagMessage = (FirstFlagMessage) requestParser.parseRequest(map);
            // The stub's channel and its call options, which carry the deadline, go straight to
            // ClientCalls instead of through a generated stub method.
            Channel stubChannel = stub.getChannel();
            // The descriptor is cached in a static field of RoomRecGrpc that is shared with every
            // other user of that class. The field names do not follow the RPC names:
            // recPlotPageMethod holds the RecPlotPage descriptor.
            MethodDescriptor methodDescriptor = RoomRecGrpc.recPlotPageMethod;
            // Fast path: once the descriptor exists, it is reused without taking the lock.
            if (methodDescriptor == null) {
                // Every branch locks the same RoomRecGrpc class monitor, so building descriptors
                // for different methods is serialized as well.
                synchronized (RoomRecGrpc.class) {
                    // Read again under the lock, because another thread may have built and stored
                    // the descriptor between the first check and acquiring the lock. Without this
                    // re-read, a second descriptor would be built and stored.
                    methodDescriptor = RoomRecGrpc.recPlotPageMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        // UNARY means one request and one response, which is the shape
                        // blockingUnaryCall below requires.
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins service and method with a slash, giving
                        // "proto.room_rec.RoomRecService/RecPlotPage". The server routes on this
                        // exact path, so any mismatch makes the call fail as UNIMPLEMENTED.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RecPlotPage"));
                        // Marks calls on this method as eligible for sampling by local tracing.
                        builder.setSampledToLocalTracing(true);
                        FirstFlagMessage defaultRequest = FirstFlagMessage.getDefaultInstance();
                        // The request marshaller serializes outgoing messages. The response
                        // marshaller below decodes reply bytes with its default instance's parser,
                        // so the response type chosen here must match what the server sends.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomListRsp defaultResponse = RoomListRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        // Stored only after build() returns, so later calls find it and take the
                        // fast path above.
                        RoomRecGrpc.recPlotPageMethod = methodDescriptor;
                    }
                }
            }
            // blockingUnaryCall holds this thread until the reply arrives or the deadline passes.
            // Failures, including DEADLINE_EXCEEDED, are thrown as StatusRuntimeException and
            // leave call without reaching responseParser.
            response = (RoomListRsp) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), firstFlagMessage);
        } else {
            // A non-matching name leaves response null here. If no later branch matches either,
            // parseResponse receives null.
            response = null;
        }
        // The branches are separate ifs rather than else-ifs. Because each compares str with a
        // different literal, at most one of them runs, and a matching later branch overwrites the
        // null set above.
        if (str.equals("LiveEndRecRoom")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            CurrentRoomRequest currentRoomRequest = (CurrentRoomRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // liveEndRecRoomMethod caches LiveEndRecRoom, which takes CurrentRoomRequest and returns
            // RoomListResponse.
            MethodDescriptor methodDescriptor = RoomRecGrpc.liveEndRecRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.liveEndRecRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "LiveEndRecRoom"));
                        builder.setSampledToLocalTracing(true);
                        CurrentRoomRequest defaultRequest = CurrentRoomRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomListResponse defaultResponse = RoomListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.liveEndRecRoomMethod = methodDescriptor;
                    }
                }
            }
            // The decoded RoomListResponse is stored as a GeneratedMessageLite, so the caller's
            // parser receives this concrete type under the general one.
            response = (RoomListResponse) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), currentRoomRequest);
        }
        // Same sequence as the branches above: fresh deadlined stub, parsed request, cached
        // descriptor, blocking call. Only the request and response types differ.
        if (str.equals("RecRoomListTags")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            RoomListRequest roomListRequest = (RoomListRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // recRoomListTagsMethod caches RecRoomListTags, which takes RoomListRequest and returns
            // TagsInfoResponse.
            MethodDescriptor methodDescriptor = RoomRecGrpc.recRoomListTagsMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.recRoomListTagsMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RecRoomListTags"));
                        builder.setSampledToLocalTracing(true);
                        RoomListRequest emptyInstance = RoomListRequest.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(emptyInstance));
                        TagsInfoResponse defaultInstance = TagsInfoResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.recRoomListTagsMethod = methodDescriptor;
                    }
                }
            }
            response = (TagsInfoResponse) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), roomListRequest);
        }
        // The ResponseParser used with this name must handle ItemListResponse, the type this RPC's
        // response marshaller decodes.
        if (str.equals("GetRealTimeRoomData")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            GetRealTimeRoomDataRequest liveTypeRequest3 = (GetRealTimeRoomDataRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // getRealTimeRoomDataMethod caches GetRealTimeRoomData, which takes GetRealTimeRoomDataRequest and
            // returns ItemListResponse.
            MethodDescriptor methodDescriptor = RoomRecGrpc.getRealTimeRoomDataMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.getRealTimeRoomDataMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "GetRealTimeRoomData"));
                        builder.setSampledToLocalTracing(true);
                        GetRealTimeRoomDataRequest parserDefaultInstance = GetRealTimeRoomDataRequest.getParserDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(parserDefaultInstance));
                        ItemListResponse defaultInstance = ItemListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.getRealTimeRoomDataMethod = methodDescriptor;
                    }
                }
            }
            response = (ItemListResponse) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), liveTypeRequest3);
        }
        // The parameter map is passed to the RequestParser untouched. Which keys matter is decided
        // entirely by that parser.
        if (str.equals("RandomRecRoom")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            RandomRecRoomRequest sceneMessage2 = (RandomRecRoomRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // randomRecRoomMethod caches RandomRecRoom, which takes RandomRecRoomRequest and returns
            // RecRoomResp.
            MethodDescriptor methodDescriptor = RoomRecGrpc.randomRecRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.randomRecRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RandomRecRoom"));
                        builder.setSampledToLocalTracing(true);
                        RandomRecRoomRequest sharedInstance = RandomRecRoomRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(sharedInstance));
                        RecRoomResp defaultInstance = RecRoomResp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.randomRecRoomMethod = methodDescriptor;
                    }
                }
            }
            response = (RecRoomResp) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), sceneMessage2);
        }
        // PushRecRoom gets the same deadline as every other RPC here, taken from the constructor's
        // duration and timeUnit; there is no per-method timeout.
        if (str.equals("PushRecRoom")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            EnterRoomRequest enterRoomRequest = (EnterRoomRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // pushRecRoomMethod caches PushRecRoom, which takes EnterRoomRequest and returns
            // RoomEnterResponse.
            MethodDescriptor methodDescriptor = RoomRecGrpc.pushRecRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.pushRecRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "PushRecRoom"));
                        builder.setSampledToLocalTracing(true);
                        EnterRoomRequest sharedInstance = EnterRoomRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(sharedInstance));
                        RoomEnterResponse defaultInstance = RoomEnterResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.pushRecRoomMethod = methodDescriptor;
                    }
                }
            }
            response = (RoomEnterResponse) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), enterRoomRequest);
        }
        // Here the request type comes from com.synomex.protobuf and the response type from
        // app.proto, the reverse of most branches. The parsers given with this name must match
        // those types.
        if (str.equals("RoomFeedback")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            RoomFeedbackReq roomFeedbackReq = (RoomFeedbackReq) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // roomFeedbackMethod caches RoomFeedback, which takes RoomFeedbackReq and returns
            // RoomFeedbackRsp.
            MethodDescriptor methodDescriptor = RoomRecGrpc.roomFeedbackMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.roomFeedbackMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RoomFeedback"));
                        builder.setSampledToLocalTracing(true);
                        RoomFeedbackReq sharedInstance = RoomFeedbackReq.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(sharedInstance));
                        RoomFeedbackRsp defaultInstance = RoomFeedbackRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.roomFeedbackMethod = methodDescriptor;
                    }
                }
            }
            response = (RoomFeedbackRsp) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), roomFeedbackReq);
        }
        // Reached only for the exact name "RecPlotPageRoom". Despite the shared prefix, it uses
        // PlotPageMessage and RoomResponse, not the RecPlotPage types.
        if (str.equals("RecPlotPageRoom")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            PlotPageMessage plotPageMessage = (PlotPageMessage) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // recPlotPageRoomMethod caches RecPlotPageRoom, which takes PlotPageMessage and
            // returns RoomResponse.
            MethodDescriptor methodDescriptor = RoomRecGrpc.recPlotPageRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.recPlotPageRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RecPlotPageRoom"));
                        builder.setSampledToLocalTracing(true);
                        PlotPageMessage defaultRequest = PlotPageMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomResponse defaultResponse = RoomResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.recPlotPageRoomMethod = methodDescriptor;
                    }
                }
            }
            response = (RoomResponse) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), plotPageMessage);
        }
        // RecRooms returns RoomListRsp2, which differs from the RoomListRsp that RecPlotPage
        // returns, so the two names need different response parsers.
        if (str.equals("RecRooms")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            RoomFeedRequest roomFeedRequest = (RoomFeedRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // recRoomsMethod caches RecRooms, which takes RoomFeedRequest and returns RoomListRsp2.
            MethodDescriptor methodDescriptor = RoomRecGrpc.recRoomsMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.recRoomsMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RecRooms"));
                        builder.setSampledToLocalTracing(true);
                        RoomFeedRequest emptyInstance = RoomFeedRequest.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(emptyInstance));
                        RoomListRsp2 defaultInstance = RoomListRsp2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.recRoomsMethod = methodDescriptor;
                    }
                }
            }
            response = (RoomListRsp2) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), roomFeedRequest);
        }
        // Last name checked. Any str that equals none of the ten literals reaches the return below
        // with response still null.
        if (str.equals("RecChatPage")) {
            RoomRecGrpc.RoomRecStub stub = RoomRecGrpc.newStub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            RecChatPageRequest emptyMessage6 = (RecChatPageRequest) requestParser.parseRequest(map);
            Channel stubChannel = stub.getChannel();
            // recChatPageMethod caches RecChatPage, which takes RecChatPageRequest and returns
            // RoomListResponse2.
            MethodDescriptor methodDescriptor = RoomRecGrpc.recChatPageMethod;
            if (methodDescriptor == null) {
                synchronized (RoomRecGrpc.class) {
                    methodDescriptor = RoomRecGrpc.recChatPageMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_rec.RoomRecService", "RecChatPage"));
                        builder.setSampledToLocalTracing(true);
                        RecChatPageRequest parserDefaultInstance = RecChatPageRequest.getParserDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(parserDefaultInstance));
                        RoomListResponse2 defaultInstance = RoomListResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        methodDescriptor = builder.build();
                        RoomRecGrpc.recChatPageMethod = methodDescriptor;
                    }
                }
            }
            response = (RoomListResponse2) ClientCalls.blockingUnaryCall(stubChannel, methodDescriptor, stub.getCallOptions(), emptyMessage6);
        }
        // Passes the received message, or null for an unknown name, to the caller's parser. Its
        // result is what call returns as T.
        return responseParser.parseResponse(response);
    }
}
