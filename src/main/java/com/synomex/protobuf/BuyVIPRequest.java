package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * PayCenterService BuyVIP's request (buying VIP with coins): vip_type, the field that
 * ApiPaymentService.buyVip sends. The tree gives no field numbers; 1 is this build's. METHOD is the
 * call's descriptor (proto.paycenter.PayCenterService/BuyVIP, answered by a BuyVIPResponse).
 */
public final class BuyVIPRequest extends GeneratedMessageLite<BuyVIPRequest, BuyVIPRequest.Builder> implements MessageLiteOrBuilder {
    public static final int VIP_TYPE_FIELD_NUMBER = 1;
    private int vipType_;
    private static volatile Parser<BuyVIPRequest> PARSER;
    private static final BuyVIPRequest DEFAULT_INSTANCE = new BuyVIPRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(BuyVIPRequest.class, DEFAULT_INSTANCE);
    }

    public static final MethodDescriptor<BuyVIPRequest, BuyVIPResponse> METHOD =
        MethodDescriptor.<BuyVIPRequest, BuyVIPResponse>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.paycenter.PayCenterService", "BuyVIP"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(BuyVIPRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(BuyVIPResponse.getDefaultInstance()))
            .build();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyVIPRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
                    new Object[]{"vipType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuyVIPRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyVIPRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getVipType() {
        return vipType_;
    }

    public static BuyVIPRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BuyVIPRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyVIPRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyVIPRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVipType(int value) {
            copyOnWrite();
            instance.vipType_ = value;
            return this;
        }
    }
}
