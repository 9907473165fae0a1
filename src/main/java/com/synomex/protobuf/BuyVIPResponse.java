package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * PayCenterService BuyVIP's answer: rsp_head, vip_info and balance, the fields that
 * BuyVIPResponseBinding reads. Field numbers 1-3 are this build's.
 */
public final class BuyVIPResponse extends GeneratedMessageLite<BuyVIPResponse, BuyVIPResponse.Builder> implements MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIP_INFO_FIELD_NUMBER = 2;
    public static final int BALANCE_FIELD_NUMBER = 3;
    private int bitField0_;
    private ResponseHead rspHead_;
    private VipInfo vipInfo_;
    private int balance_;
    private static volatile Parser<BuyVIPResponse> PARSER;
    private static final BuyVIPResponse DEFAULT_INSTANCE = new BuyVIPResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(BuyVIPResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyVIPResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0004",
                    new Object[]{"bitField0_", "rspHead_", "vipInfo_", "balance_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuyVIPResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyVIPResponse.class) {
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

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public VipInfo getVipInfo() {
        return vipInfo_ == null ? VipInfo.getDefaultInstance() : vipInfo_;
    }

    public int getBalance() {
        return balance_;
    }

    public static BuyVIPResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BuyVIPResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyVIPResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyVIPResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRspHead(ResponseHead value) {
            copyOnWrite();
            instance.rspHead_ = value;
            return this;
        }

        public Builder setVipInfo(VipInfo value) {
            copyOnWrite();
            instance.vipInfo_ = value;
            return this;
        }

        public Builder setBalance(int value) {
            copyOnWrite();
            instance.balance_ = value;
            return this;
        }
    }
}
