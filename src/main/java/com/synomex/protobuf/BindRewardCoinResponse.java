package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BindRewardCoinResponse extends GeneratedMessageLite<BindRewardCoinResponse, BindRewardCoinResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BIND_REWARD_COIN_FIELD_NUMBER = 2;
    private static final BindRewardCoinResponse DEFAULT_INSTANCE;
    private static volatile Parser<BindRewardCoinResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bindRewardCoin_;
    private int bitField0_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<BindRewardCoinResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((BindRewardCoinResponse) generatedMessageLite);
        }
    }

    static {
        BindRewardCoinResponse bindRewardCoinResponse = new BindRewardCoinResponse();
        DEFAULT_INSTANCE = bindRewardCoinResponse;
        GeneratedMessageLite.registerDefaultInstance(BindRewardCoinResponse.class, bindRewardCoinResponse);
    }

    public static BindRewardCoinResponse parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BindRewardCoinResponse parseFromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final int getBindRewardCoin() {
        return this.bindRewardCoin_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    // Protobuf-lite runtime hook: creates instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] objArr = new Object[3];
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BindRewardCoinResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr[0] = "bitField0_";
                objArr[1] = "";
                objArr[2] = "bindRewardCoin_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", new Object[] {"bitField0_", "rspHead_", "bindRewardCoin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BindRewardCoinResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                i = 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return Byte.valueOf((byte) i);
    }

    public static BindRewardCoinResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BindRewardCoinResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BindRewardCoinResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindRewardCoinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
