/*
 * Holds the gRPC names for the mic score counter service: its service name, three method
 * descriptors pairing request and response types, and the blocking stub class that
 * MicScoreCounterStubFactory instantiates.
 */
package app.proto;

import com.synomex.protobuf.ActionResponse;
import com.synomex.protobuf.RoomSessionInfo4;
import com.synomex.protobuf.RoomSessionResponse;
import com.synomex.protobuf.RoomSessionWrapper3;
import com.synomex.protobuf.TimerResponse;
import com.synomex.protobuf.TtlRuleResponse;
import io.grpc.MethodDescriptor;

public final class MicScoreCounterGrpc {
    public static final String SERVICE_NAME = "proto.mic_manager.MicScoreCounterService";
    public static volatile MethodDescriptor<RoomSessionWrapper3, TtlRuleResponse> getCounterConfMethod;
    public static volatile MethodDescriptor<RoomSessionInfo4, TimerResponse> startCounterMethod;
    public static volatile MethodDescriptor<RoomSessionResponse, ActionResponse> endCounterMethod;

    /**
     * Instances come from MicScoreCounterStubFactory, and build lets derived stubs with changed
     * call options keep this type.
     */
    public static final class MicScoreCounterStub extends io.grpc.stub.AbstractBlockingStub<MicScoreCounterStub> {
        @Override
        public final MicScoreCounterStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MicScoreCounterStub(channel, callOptions);
        }

        public MicScoreCounterStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
