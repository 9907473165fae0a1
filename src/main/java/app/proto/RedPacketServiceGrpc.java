/*
 * Collects the gRPC names for a red-packet service: the full service name, one method descriptor
 * per call pairing its request and response message types, and a blocking stub bound to a channel
 * and call options.
 */
package app.proto;

import com.synomex.protobuf.BalanceResponse3;
import com.synomex.protobuf.BlessingResponse;
import com.synomex.protobuf.LiveConfigResponse;
import com.synomex.protobuf.RedPacketClickEvent;
import com.synomex.protobuf.RedPacketInfo;
import com.synomex.protobuf.RoomListResp;
import com.synomex.protobuf.RoomSessionMessage2;
import com.synomex.protobuf.RoomSessionMessage3;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

public final class RedPacketServiceGrpc {
    public static final String SERVICE_NAME = "proto.red_envelope.RedPacketService";
    /**
     * Each descriptor field is volatile, so a value written by one thread is seen by the others.
     */
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionMessage2, com.synomex.protobuf.LiveConfigResponse> getRedPacketConfMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RedPacketInfo, com.synomex.protobuf.BalanceResponse3> sendRedPacketMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RedPacketClickEvent, com.synomex.protobuf.BlessingResponse> grabRedPacketMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionMessage3, com.synomex.protobuf.RoomListResp> getRedPacketListMethod;

    public static final class RedPacketServiceStub extends io.grpc.stub.AbstractBlockingStub<RedPacketServiceStub> {
        /**
         * gRPC calls build whenever a with-option such as a deadline derives a new stub, so each
         * derived stub shares the channel but carries its own call options.
         */
        @Override
        public final RedPacketServiceStub build(Channel channel, CallOptions callOptions) {
            return new RedPacketServiceStub(channel, callOptions);
        }

        public RedPacketServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
