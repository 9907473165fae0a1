/*
 * Names the gRPC service and keeps four volatile method descriptors, each pairing a request
 * message type with its response type, alongside a blocking client stub.
 */
package app.proto;

import com.synomex.protobuf.EmptyRsp;
import com.synomex.protobuf.HeadOnlyRsp;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class VideoEventGrpc {
    public static final String SERVICE_NAME = "proto.video_event.VideoEventService";
    public static volatile MethodDescriptor<BlueTokenMessage, EmptyRsp> reportDeviceTokenMethod;
    public static volatile MethodDescriptor<EventDataMessage, HeadOnlyRsp> reportEventMethod;
    public static volatile MethodDescriptor<AppStartRequest, EmptyPayload> appStartMethod;
    public static volatile MethodDescriptor<FrontFlagRequest, HeartBeatResponse> heartBeatMethod;

    public static final class VideoEventStub extends io.grpc.stub.AbstractBlockingStub<VideoEventStub> {
        @Override
        public final VideoEventStub build(Channel channel, CallOptions callOptions) {
            return new VideoEventStub(channel, callOptions);
        }

        public VideoEventStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
