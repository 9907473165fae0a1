package app.proto;

import com.synomex.protobuf.BanMicReq;
import com.synomex.protobuf.BaseResponse2;
import com.synomex.protobuf.InApplicationResponse;
import com.synomex.protobuf.ProfitInfo;
import com.synomex.protobuf.ResultResponse;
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
import com.synomex.protobuf.SeatActionMessage;
import com.synomex.protobuf.SeatNoRsp;
import com.synomex.protobuf.SeatResponse;
import com.synomex.protobuf.SeatSwitchRequest;
import com.synomex.protobuf.SeatUserRequest;
import com.synomex.protobuf.SetMicModeRequest;
import com.synomex.protobuf.StreamSeatResp;
import com.synomex.protobuf.StreamTypeResponse;
import com.synomex.protobuf.UserListResponse;
import io.grpc.MethodDescriptor;

public final class MicManagerGrpc {
    public static final String SERVICE_NAME = "proto.mic_manager.MicManagerService";
    public static volatile MethodDescriptor<BanMicReq, RspHeadAckResponse> joinMethod;
    public static volatile MethodDescriptor<SeatUserRequest, BaseResponse2> leaveMethod;
    public static volatile MethodDescriptor<SeatActionMessage, ResultResponse> heartbeatMethod;
    public static volatile MethodDescriptor<SeatSwitchRequest, StreamSeatResp> pushMethod;
    public static volatile MethodDescriptor<RoomSessionSwitch2, RspHeadMessage2> fetchMethod;
    public static volatile MethodDescriptor<RoomSessionInfo2, UserListResponse> queryMethod;
    public static volatile MethodDescriptor<RoomAcceptReq, SeatNoRsp> updateMethod;
    public static volatile MethodDescriptor<RoomSessionSwitch, RoomStatusResponse> syncMethod;
    public static volatile MethodDescriptor<RoomSessionRequest, ProfitInfo> listMethod;
    public static volatile MethodDescriptor<RoomSessionConfig, SeatResponse> getMethod;
    public static volatile MethodDescriptor<RoomStreamInfo, StreamTypeResponse> setMethod;
    public static volatile MethodDescriptor<RoomSessionInfo3, InApplicationResponse> deleteMethod;
    public static volatile MethodDescriptor<SetMicModeRequest, RspHeadResponse> statusMethod;

    public static MicManagerStub newStub(io.grpc.Channel channel) {
        io.grpc.stub.AbstractStub.StubFactory<MicManagerStub> factory = new io.grpc.stub.AbstractStub.StubFactory<MicManagerStub>() {
            @Override
            public final MicManagerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new MicManagerStub(channel, callOptions);
            }
        };
        return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
    }

    public static final class MicManagerStub extends io.grpc.stub.AbstractBlockingStub<MicManagerStub> {
        @Override
        public final MicManagerStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MicManagerStub(channel, callOptions);
        }

        public MicManagerStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
