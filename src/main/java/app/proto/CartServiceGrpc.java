/*
 * Holds the cart service name, two method descriptors typed by request and response, and a
 * blocking stub class that gRPC rebuilds through build whenever call options change.
 */
package app.proto;

import com.synomex.protobuf.PbPrivilege;
import com.synomex.protobuf.CartItemsResponse;
import com.synomex.protobuf.CartItemsResponse2;
import com.synomex.protobuf.PbPrivilege.UseReq;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

/**
 * 购物车服务.
 */
public final class CartServiceGrpc {

    public static final String
            SERVICE_NAME = "proto.cart.CartService";


    /**
     * Volatile, so a descriptor written by one thread is seen by other threads without locking.
     */
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.CartItemsResponse> getMethod;

    public static volatile MethodDescriptor<PbPrivilege.UseReq, CartItemsResponse2> useMethod;

    public static final class CartServiceStub extends io.grpc.stub.AbstractBlockingStub<CartServiceStub> {


        @Override
        public final CartServiceStub build(Channel channel, CallOptions callOptions) {
            return new CartServiceStub(channel, callOptions);
        }

        public CartServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
