/*
 * Runs one named mic-manager operation as a blocking unary gRPC call and passes the decoded reply
 * to the caller's response parser. For each supported name, call builds a fresh stub on the shared
 * channel with a deadline of duration timeUnit and asks the request parser to build the request
 * from the headers. It then builds that operation's MethodDescriptor on first use, caches it in a
 * static field of MicManagerGrpc, and invokes it. Name checks run in a fixed order and the first
 * match returns, while an unmatched name falls through to parsing a null response. The channel,
 * duration and timeUnit set by the constructor are the only instance state, and call only reads
 * them.
 */
package com.lanvalix.cake.call;

import app.proto.MicManagerGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BanMicReq;
import com.synomex.protobuf.BaseResponse2;
import com.synomex.protobuf.InApplicationResponse;
import com.synomex.protobuf.ProfitInfo;
import com.synomex.protobuf.RoomAcceptReq;
import com.synomex.protobuf.RoomSessionConfig;
import com.synomex.protobuf.RoomSessionInfo2;
import com.synomex.protobuf.RoomSessionInfo3;
import com.synomex.protobuf.RoomSessionRequest;
import com.synomex.protobuf.RoomSessionSwitch;
import com.synomex.protobuf.RoomSessionSwitch2;
import com.synomex.protobuf.RoomStatusResponse;
import com.synomex.protobuf.RoomStreamInfo;
import com.synomex.protobuf.RspHeadAckResponse;
import com.synomex.protobuf.RspHeadMessage2;
import com.synomex.protobuf.RspHeadResponse;
import com.synomex.protobuf.ResultResponse;
import com.synomex.protobuf.SeatActionMessage;
import com.synomex.protobuf.SeatNoRsp;
import com.synomex.protobuf.SeatResponse;
import com.synomex.protobuf.SeatSwitchRequest;
import com.synomex.protobuf.SeatUserRequest;
import com.synomex.protobuf.SetMicModeRequest;
import com.synomex.protobuf.StreamSeatResp;
import com.synomex.protobuf.StreamTypeResponse;
import com.synomex.protobuf.UserListResponse;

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
 * Dispatches mic manager service calls by method name as blocking unary gRPC calls.
 */
public class Cake_Call_ApiRoomSeatService implements ApiService {
    /**
     * Shared transport for every operation; each branch wraps it in a new stub instead of keeping
     * one, so the instance holds no per-call state.
     */
    private Channel channel;
    /**
     * Deadline length for each RPC, counted in timeUnit from the moment the stub is built; for
     * example 5 with SECONDS gives each call five seconds before gRPC fails it with
     * DEADLINE_EXCEEDED.
     */
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Values are stored as given, with no checks, and every later call reuses them unchanged.
     */
    public Cake_Call_ApiRoomSeatService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Picks the operation whose name equals m, parses the request from headers, runs the RPC and
     * returns whatever responseParser makes of the reply. A null m throws NullPointerException at
     * the first equals check. A request of the wrong type throws ClassCastException before any
     * network traffic, and RPC failures leave as the unchecked exceptions that blockingUnaryCall
     * throws.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String m, Map headers) {

        // Stays null unless a branch below matches, and each matching branch assigns it before
        // use, so no branch uses a stub made for another name.
        MicManagerGrpc.MicManagerStub MicManager = null;

        // A new stub is needed per call because withDeadlineAfter fixes an absolute deadline at
        // the moment it is invoked; a reused stub would carry an already expired deadline into
        // later calls.
        if (m.equals("ManageMicOnOff")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        // Declared on every pass but assigned only when the name matches, so the parse step below
        // never receives a result from a different operation.
        RspHeadAckResponse ManageMicOnOffResult = null;

        if (m.equals("ManageMicOnOff")) {
            // The cast requires requestParser to produce a BanMicReq for this name, and parsing
            // runs before any descriptor or network work, so a parser failure costs no RPC.
            BanMicReq req = (BanMicReq) requestParser.parseRequest(headers);
            // Build and cache the method descriptor on first use.
            MethodDescriptor descriptor = MicManagerGrpc.manageMicOnOffMethod;
            // Double-checked: the unlocked read skips locking once the static field is set, and
            // the second read inside the lock stops two threads that both saw null from each
            // building and storing a descriptor.
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.manageMicOnOffMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields the path service/method, here
                        // proto.mic_manager.MicManagerService/ManageMicOnOff, which the server
                        // routes on; a server that does not know the name answers UNIMPLEMENTED.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "ManageMicOnOff"));
                        // Marks this method for sampling by local tracing; it does not affect the
                        // request, the reply or the deadline.
                        builder.setSampledToLocalTracing(true);
                        BanMicReq requestPrototype = BanMicReq.getDefaultInstance();
                        // The lite marshaller serializes any BanMicReq, and the default instance
                        // serves only as the template whose parser decodes bytes.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RspHeadAckResponse responsePrototype = RspHeadAckResponse.getDefaultInstance();
                        // Replies are decoded with RspHeadAckResponse's parser, which is what
                        // makes the cast after the call hold.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        // The field is static, so the descriptor is built once and then reused by
                        // every instance and every later ManageMicOnOff call.
                        MicManagerGrpc.manageMicOnOffMethod = descriptor;
                    }
                }
            }
            // Blocks the calling thread until a reply arrives or the deadline passes; the channel
            // and the call options, including that deadline, come from the stub built above.
            ManageMicOnOffResult = (RspHeadAckResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        // Returns as soon as this name is handled, so none of the later name checks run.
        if (m.equals("ManageMicOnOff")) {
            return responseParser.parseResponse(ManageMicOnOffResult);
        }

        // Same per-call stub and fresh deadline as above, made only when EndMicConn is the
        // requested name.
        if (m.equals("EndMicConn")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        ProfitInfo EndMicConnResult = null;

        if (m.equals("EndMicConn")) {
            // EndMicConn expects a RoomSessionRequest from the parser and is answered with
            // ProfitInfo.
            RoomSessionRequest req = (RoomSessionRequest) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.endMicConnMethod;
            // After the first EndMicConn call this read is non-null and the lock is skipped; only
            // first-time callers contend on MicManagerGrpc.class, the same monitor that every
            // operation in this class locks.
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.endMicConnMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/EndMicConn.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "EndMicConn"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionRequest requestPrototype = RoomSessionRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        ProfitInfo responsePrototype = ProfitInfo.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.endMicConnMethod = descriptor;
                    }
                }
            }
            // A failed RPC throws out of call here, so the parse step below runs only after a
            // successful reply.
            EndMicConnResult = (ProfitInfo) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("EndMicConn")) {
            return responseParser.parseResponse(EndMicConnResult);
        }

        if (m.equals("GetApplicationStatus")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        InApplicationResponse GetApplicationStatusResult = null;

        if (m.equals("GetApplicationStatus")) {
            // GetApplicationStatus takes a RoomSessionInfo3 and is answered with an
            // InApplicationResponse.
            RoomSessionInfo3 req = (RoomSessionInfo3) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.getApplicationStatusMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.getApplicationStatusMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/GetApplicationStatus.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "GetApplicationStatus"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionInfo3 requestPrototype = RoomSessionInfo3.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        InApplicationResponse responsePrototype = InApplicationResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        // Every later GetApplicationStatus call reads this static field directly
                        // and never reaches the builder again.
                        MicManagerGrpc.getApplicationStatusMethod = descriptor;
                    }
                }
            }
            // Uses the deadline fixed when the stub was built above, so time spent in request
            // parsing already counts against it.
            GetApplicationStatusResult = (InApplicationResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("GetApplicationStatus")) {
            return responseParser.parseResponse(GetApplicationStatusResult);
        }

        if (m.equals("MicConnToggleSwitch")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        RspHeadMessage2 MicConnToggleSwitchResult = null;

        if (m.equals("MicConnToggleSwitch")) {
            // Takes a RoomSessionSwitch2, not the RoomSessionSwitch that LiveMicManage uses;
            // passing the other type under this name throws ClassCastException.
            RoomSessionSwitch2 req = (RoomSessionSwitch2) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.micConnToggleSwitchMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.micConnToggleSwitchMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/MicConnToggleSwitch.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "MicConnToggleSwitch"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionSwitch2 requestPrototype = RoomSessionSwitch2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RspHeadMessage2 responsePrototype = RspHeadMessage2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.micConnToggleSwitchMethod = descriptor;
                    }
                }
            }
            // The reply is decoded as RspHeadMessage2 by the response marshaller set above, so
            // this cast matches it.
            MicConnToggleSwitchResult = (RspHeadMessage2) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("MicConnToggleSwitch")) {
            return responseParser.parseResponse(MicConnToggleSwitchResult);
        }

        if (m.equals("SeatOnOff")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        StreamSeatResp SeatOnOffResult = null;

        if (m.equals("SeatOnOff")) {
            // SeatOnOff takes a SeatSwitchRequest and is answered with a StreamSeatResp.
            SeatSwitchRequest req = (SeatSwitchRequest) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.seatOnOffMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.seatOnOffMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/SeatOnOff.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "SeatOnOff"));
                        builder.setSampledToLocalTracing(true);
                        SeatSwitchRequest requestPrototype = SeatSwitchRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        StreamSeatResp responsePrototype = StreamSeatResp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.seatOnOffMethod = descriptor;
                    }
                }
            }
            // Blocking call with the per-call deadline; the result is handed to the parser only if
            // no exception is thrown.
            SeatOnOffResult = (StreamSeatResp) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("SeatOnOff")) {
            return responseParser.parseResponse(SeatOnOffResult);
        }

        if (m.equals("AudioSetMicMode")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        RspHeadResponse AudioSetMicModeResult = null;

        if (m.equals("AudioSetMicMode")) {
            // AudioSetMicMode takes a SetMicModeRequest and is answered with an RspHeadResponse,
            // which is a different type from the RspHeadAckResponse and RspHeadMessage2 replies
            // above.
            SetMicModeRequest req = (SetMicModeRequest) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.audioSetMicModeMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.audioSetMicModeMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/AudioSetMicMode.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "AudioSetMicMode"));
                        builder.setSampledToLocalTracing(true);
                        SetMicModeRequest requestPrototype = SetMicModeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RspHeadResponse responsePrototype = RspHeadResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.audioSetMicModeMethod = descriptor;
                    }
                }
            }
            // The descriptor's marshallers decide how the bytes are typed, so the request and
            // reply types here must match those set in the builder above.
            AudioSetMicModeResult = (RspHeadResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("AudioSetMicMode")) {
            return responseParser.parseResponse(AudioSetMicModeResult);
        }

        if (m.equals("ManageSeat")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        ResultResponse ManageSeatResult = null;

        if (m.equals("ManageSeat")) {
            // ManageSeat takes a SeatActionMessage and is answered with a ResultResponse.
            SeatActionMessage req = (SeatActionMessage) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.manageSeatMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.manageSeatMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/ManageSeat; names are
                        // matched case-sensitively both here and in the equals checks.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "ManageSeat"));
                        builder.setSampledToLocalTracing(true);
                        SeatActionMessage requestPrototype = SeatActionMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        ResultResponse responsePrototype = ResultResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.manageSeatMethod = descriptor;
                    }
                }
            }
            // Blocking call; failures such as an expired deadline escape before the parse step
            // below.
            ManageSeatResult = (ResultResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("ManageSeat")) {
            return responseParser.parseResponse(ManageSeatResult);
        }

        if (m.equals("InviteSeat")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        BaseResponse2 InviteSeatResult = null;

        if (m.equals("InviteSeat")) {
            // InviteSeat takes a SeatUserRequest and is answered with a BaseResponse2.
            SeatUserRequest req = (SeatUserRequest) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.inviteSeatMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.inviteSeatMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/InviteSeat.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "InviteSeat"));
                        builder.setSampledToLocalTracing(true);
                        SeatUserRequest requestPrototype = SeatUserRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        BaseResponse2 responsePrototype = BaseResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.inviteSeatMethod = descriptor;
                    }
                }
            }
            // Uses the channel and call options from this call's own stub, so the deadline starts
            // from this call and not from an earlier one.
            InviteSeatResult = (BaseResponse2) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("InviteSeat")) {
            return responseParser.parseResponse(InviteSeatResult);
        }

        if (m.equals("HandleApplication")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        SeatNoRsp HandleApplicationResult = null;

        if (m.equals("HandleApplication")) {
            // HandleApplication takes a RoomAcceptReq and is answered with a SeatNoRsp.
            RoomAcceptReq req = (RoomAcceptReq) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.handleApplicationMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.handleApplicationMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/HandleApplication.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "HandleApplication"));
                        builder.setSampledToLocalTracing(true);
                        // On the client the request marshaller only serializes, so this
                        // prototype's own field values are never sent.
                        RoomAcceptReq requestPrototype = RoomAcceptReq.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        SeatNoRsp responsePrototype = SeatNoRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.handleApplicationMethod = descriptor;
                    }
                }
            }
            // Blocking call with the per-call deadline; the cast matches the SeatNoRsp response
            // marshaller.
            HandleApplicationResult = (SeatNoRsp) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("HandleApplication")) {
            return responseParser.parseResponse(HandleApplicationResult);
        }

        if (m.equals("ApplyMicConn")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        SeatResponse ApplyMicConnResult = null;

        if (m.equals("ApplyMicConn")) {
            // ApplyMicConn takes a RoomSessionConfig and is answered with a SeatResponse.
            RoomSessionConfig req = (RoomSessionConfig) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.applyMicConnMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.applyMicConnMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/ApplyMicConn.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "ApplyMicConn"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionConfig requestPrototype = RoomSessionConfig.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        SeatResponse responsePrototype = SeatResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.applyMicConnMethod = descriptor;
                    }
                }
            }
            // The reply reaches the parser below only if this call returns without throwing.
            ApplyMicConnResult = (SeatResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("ApplyMicConn")) {
            return responseParser.parseResponse(ApplyMicConnResult);
        }

        if (m.equals("GetApplicationList")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        UserListResponse GetApplicationListResult = null;

        if (m.equals("GetApplicationList")) {
            // GetApplicationList takes a RoomSessionInfo2 and is answered with a UserListResponse.
            RoomSessionInfo2 req = (RoomSessionInfo2) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.getApplicationListMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.getApplicationListMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/GetApplicationList.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "GetApplicationList"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionInfo2 requestPrototype = RoomSessionInfo2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserListResponse responsePrototype = UserListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.getApplicationListMethod = descriptor;
                    }
                }
            }
            // A single blocking unary call; any list arrives whole in one UserListResponse
            // message, not as a stream.
            GetApplicationListResult = (UserListResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("GetApplicationList")) {
            return responseParser.parseResponse(GetApplicationListResult);
        }

        if (m.equals("LiveMicManage")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        RoomStatusResponse LiveMicManageResult = null;

        if (m.equals("LiveMicManage")) {
            // LiveMicManage takes a RoomSessionSwitch and is answered with a RoomStatusResponse.
            RoomSessionSwitch req = (RoomSessionSwitch) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.liveMicManageMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.liveMicManageMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/LiveMicManage.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "LiveMicManage"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionSwitch requestPrototype = RoomSessionSwitch.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RoomStatusResponse responsePrototype = RoomStatusResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.liveMicManageMethod = descriptor;
                    }
                }
            }
            // Blocking call with the per-call deadline, decoded by the RoomStatusResponse
            // marshaller.
            LiveMicManageResult = (RoomStatusResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        if (m.equals("LiveMicManage")) {
            return responseParser.parseResponse(LiveMicManageResult);
        }

        if (m.equals("ChangeStreamType")) {
            MicManager = MicManagerGrpc.newStub(channel);
            MicManager = (MicManagerGrpc.MicManagerStub) MicManager.withDeadlineAfter(duration, timeUnit);
        }

        StreamTypeResponse ChangeStreamTypeResult = null;

        if (m.equals("ChangeStreamType")) {
            // ChangeStreamType takes a RoomStreamInfo and is answered with a StreamTypeResponse;
            // it is the last name checked.
            RoomStreamInfo req = (RoomStreamInfo) requestParser.parseRequest(headers);
            MethodDescriptor descriptor = MicManagerGrpc.changeStreamTypeMethod;
            if (descriptor == null) {
                synchronized (MicManagerGrpc.class) {
                    descriptor = MicManagerGrpc.changeStreamTypeMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.mic_manager.MicManagerService/ChangeStreamType.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicManagerService", "ChangeStreamType"));
                        builder.setSampledToLocalTracing(true);
                        RoomStreamInfo requestPrototype = RoomStreamInfo.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        StreamTypeResponse responsePrototype = StreamTypeResponse.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        MicManagerGrpc.changeStreamTypeMethod = descriptor;
                    }
                }
            }
            // Blocking call; like every branch above, it shares the class-wide descriptor cache
            // but builds its own stub.
            ChangeStreamTypeResult = (StreamTypeResponse) ClientCalls.blockingUnaryCall(MicManager.getChannel(), descriptor, MicManager.getCallOptions(), req);
        }
        // Last matching branch; a name that gets past here matched none of the checks above.
        if (m.equals("ChangeStreamType")) {
            return responseParser.parseResponse(ChangeStreamTypeResult);
        }

        // Reached only when m equals none of the thirteen names, for example a differently cased
        // manageSeat. No RPC is made and the parser receives null, so its handling of null decides
        // what an unknown name returns.
        return responseParser.parseResponse(null);
    }
}
