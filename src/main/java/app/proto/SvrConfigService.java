/*
 * Groups the SvrConfig.SvrConfig service name, a shared slot for its signature method descriptor
 * and a blocking stub that recreates itself for new settings.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class SvrConfigService {
    public static volatile MethodDescriptor<GetOssSignatureRequest, JsonMessage> getOssSignatureMethod;
    public static final String SERVICE_NAME = "SvrConfig.SvrConfig";

    public static final class SvrConfigStub extends io.grpc.stub.AbstractBlockingStub {
        public SvrConfigStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public final AbstractStub build(Channel channel, CallOptions callOptions) {
            // AbstractStub's with-methods, such as withDeadline, call build to get a copy carrying
            // new options, so this keeps the copy a SvrConfigStub.
            return new SvrConfigStub(channel, callOptions);
        }
    }
}
