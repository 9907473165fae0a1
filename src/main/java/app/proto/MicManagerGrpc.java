/*
 * Declares the client side of the mic manager gRPC service: a service name, thirteen method
 * descriptors that each pair a request message type with its response type, and a factory method
 * that turns a channel into a blocking stub. A caller passes a Channel to newStub, which hands an
 * anonymous StubFactory to the gRPC library, and the library uses it to construct the
 * MicManagerStub. The stub's build override lets copies with new call options keep the same
 * subclass. The descriptor fields are static, so every stub in the process shares them.
 */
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
    /**
     * In gRPC the full name of each method is this service name, a slash and the method name, so
     * it has to match the name the server registers.
     */
    public static final String SERVICE_NAME = "proto.mic_manager.MicManagerService";
    /**
     * Volatile, so a descriptor written by one thread is seen whole by any other thread that reads
     * the field; the type parameters fix the request and response classes, here BanMicReq in and
     * RspHeadAckResponse out.
     */
    public static volatile MethodDescriptor<com.synomex.protobuf.BanMicReq, com.synomex.protobuf.RspHeadAckResponse> manageMicOnOffMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.SeatUserRequest, com.synomex.protobuf.BaseResponse2> inviteSeatMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.SeatActionMessage, ResultResponse> manageSeatMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.SeatSwitchRequest, com.synomex.protobuf.StreamSeatResp> seatOnOffMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionSwitch2, com.synomex.protobuf.RspHeadMessage2> micConnToggleSwitchMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionInfo2, com.synomex.protobuf.UserListResponse> getApplicationListMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomAcceptReq, com.synomex.protobuf.SeatNoRsp> handleApplicationMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionSwitch, com.synomex.protobuf.RoomStatusResponse> liveMicManageMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionRequest, com.synomex.protobuf.ProfitInfo> endMicConnMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionConfig, com.synomex.protobuf.SeatResponse> applyMicConnMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomStreamInfo, com.synomex.protobuf.StreamTypeResponse> changeStreamTypeMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionInfo3, com.synomex.protobuf.InApplicationResponse> getApplicationStatusMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.SetMicModeRequest, com.synomex.protobuf.RspHeadResponse> audioSetMicModeMethod;

    /**
     * The returned stub starts with default call options; per-call settings such as a deadline
     * come from deriving a new stub from it, and that goes through MicManagerStub.build.
     */
    public static MicManagerStub newStub(io.grpc.Channel channel) {
        // The library builds the concrete stub subclass through this factory, which forwards both
        // arguments to the public constructor unchanged.
        io.grpc.stub.AbstractStub.StubFactory<MicManagerStub> factory = new io.grpc.stub.AbstractStub.StubFactory<MicManagerStub>() {
            @Override
            public final MicManagerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                return new MicManagerStub(channel, callOptions);
            }
        };
        // Each call on the resulting blocking stub waits on the calling thread until a response or
        // an error arrives.
        return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
    }

    public static final class MicManagerStub extends io.grpc.stub.AbstractBlockingStub<MicManagerStub> {
        @Override
        public final MicManagerStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MicManagerStub(channel, callOptions);
        }

        /**
         * Public so that both the factory in newStub and build can create instances.
         */
        public MicManagerStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
