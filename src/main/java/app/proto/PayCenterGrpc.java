/*
 * Holds the gRPC service name and seven method-descriptor slots, and creates blocking stubs bound
 * to a channel. newStub hands an anonymous StubFactory to AbstractBlockingStub.newStub, which
 * calls it with the channel and default call options, and the stub's build override lets grpc-java
 * derive copies with changed options.
 */
package app.proto;

import com.synomex.protobuf.BalanceResponse2;
import com.synomex.protobuf.ChannelCredential;
import com.synomex.protobuf.ChannelSubscribeResponse;
import com.synomex.protobuf.ChannelSubscribeRsp;
import com.synomex.protobuf.ExchangeRate;
import com.synomex.protobuf.FlashSaleGoods;
import com.synomex.protobuf.GoodsDiscountInfo;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.AbstractBlockingStub;

public final class PayCenterGrpc {
    /**
     * Full method names in gRPC take the form service name, slash, method name.
     */
    public static final String SERVICE_NAME = "proto.paycenter.PayCenterService";
    /**
     * Volatile, so a descriptor stored by one thread is seen by every other thread.
     */
    public static volatile MethodDescriptor<AppIdInfo, com.synomex.protobuf.ChannelCredential> payCenterInfoMethod;
    public static volatile MethodDescriptor<ChannelId, com.synomex.protobuf.BalanceResponse2> buyVideoMethod;
    public static volatile MethodDescriptor<CountryInfo, ExchangeRate> currencyRateMethod;
    public static volatile MethodDescriptor<GetLimitDiscountGoodsRequest, com.synomex.protobuf.GoodsDiscountInfo> limitDiscountGoodsMethod;
    public static volatile MethodDescriptor<TriggerLimitDiscountGoodsRequest, com.synomex.protobuf.FlashSaleGoods> triggerLimitDiscountGoodsMethod;
    public static volatile MethodDescriptor<AppSource, com.synomex.protobuf.ChannelSubscribeRsp> subscribeGoodsListMethod;
    public static volatile MethodDescriptor<IosLaunchParams, com.synomex.protobuf.ChannelSubscribeResponse> pointSubscribeGoodsMethod;


    public static PayCenterStub newStub(Channel channel) {

        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<PayCenterStub>() {


            @Override
            public final PayCenterStub newStub(Channel channel, CallOptions callOptions) {

                return new PayCenterStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class PayCenterStub extends io.grpc.stub.AbstractBlockingStub<PayCenterStub> {


        /**
         * AbstractStub's with-methods, such as withDeadline, call build to get a new stub on the
         * same channel with new options, so it must return this subtype.
         */
        @Override
        public final PayCenterStub build(Channel channel, CallOptions callOptions) {

            return new PayCenterStub(channel, callOptions);
        }

        public PayCenterStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
