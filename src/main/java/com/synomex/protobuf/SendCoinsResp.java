package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendCoinsResp
        extends GeneratedMessageLite<SendCoinsResp, SendCoinsResp.Builder> implements MessageLiteOrBuilder {
    private static final SendCoinsResp DEFAULT_INSTANCE = new SendCoinsResp();
    private static volatile Parser<SendCoinsResp> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SEND_COINS_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private int sendCoins_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<SendCoinsResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((SendCoinsResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SendCoinsResp.class, DEFAULT_INSTANCE);
    }

    public static SendCoinsResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static SendCoinsResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    public final int getSendCoins() {
        return this.sendCoins_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SendCoinsResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", new Object[] {"bitField0_", "rspHead_", "sendCoins_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendCoinsResp> parser = PARSER;
                if (parser == null) {
                    synchronized (SendCoinsResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
