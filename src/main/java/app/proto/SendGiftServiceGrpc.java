/*
 * Declares the gRPC service name and method descriptor slots for a gift-sending service, plus a
 * blocking stub type that callers bind to a channel.
 */
package app.proto;

import com.synomex.protobuf.CountResponse;
import com.synomex.protobuf.SendGiftReq;
import com.synomex.protobuf.WalletInfoRsp;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class SendGiftServiceGrpc {
    public static final String SERVICE_NAME = "proto.send_gift.SendGiftService";
    public static volatile MethodDescriptor<UidMessage, com.synomex.protobuf.CountResponse> querySendPvMethod;
    /**
     * Volatile, so a descriptor stored by one thread is seen by other threads.
     */
    public static volatile MethodDescriptor<SendGiftReq, WalletInfoRsp> sendGiftMethod;
    
    public static final class SendGiftServiceStub extends io.grpc.stub.AbstractBlockingStub<SendGiftServiceStub> {
        public SendGiftServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
        
        @Override
        public final SendGiftServiceStub build(Channel channel, CallOptions callOptions) {
            return new SendGiftServiceStub(channel, callOptions);
        }
    }
}
