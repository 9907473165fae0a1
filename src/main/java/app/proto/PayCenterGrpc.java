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
    public static final String SERVICE_NAME = "proto.paycenter.PayCenterService";
    public static volatile MethodDescriptor<AppIdInfo, ChannelCredential> channelCredentialMethod;
    public static volatile MethodDescriptor<ChannelId, BalanceResponse2> balanceMethod;
    public static volatile MethodDescriptor<CountryInfo, ExchangeRate> exchangeRateMethod;
    public static volatile MethodDescriptor<SceneInfo2, GoodsDiscountInfo> goodsDiscountMethod;
    public static volatile MethodDescriptor<SceneInfo3, FlashSaleGoods> sceneMethod;
    public static volatile MethodDescriptor<AppSource, ChannelSubscribeRsp> channelSubscribeRspMethod;
    public static volatile MethodDescriptor<IosLaunchParams, ChannelSubscribeResponse> channelSubscribeResponseMethod;


    public static PayCenterStub newStub(Channel channel) {

        return (PayCenterStub) GeneratedMessageLite.Builder.c(new AbstractStub.StubFactory() {


            @Override
            public final AbstractStub newStub(Channel channel, CallOptions callOptions) {

                return new PayCenterStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class PayCenterStub extends GeneratedMessageLite.Builder {


        @Override
        public final AbstractStub build(Channel channel, CallOptions callOptions) {

            return new PayCenterStub(channel, callOptions);
        }

        public PayCenterStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
