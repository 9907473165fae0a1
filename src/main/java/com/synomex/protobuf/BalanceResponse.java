package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BalanceResponse extends GeneratedMessageLite<BalanceResponse, BalanceResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private AssetBalance balanceInfo_;
    public static final int BALANCE_FIELD_NUMBER = 2;
    private int balance_;
    public static final int BALANCE_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private static final BalanceResponse DEFAULT_INSTANCE;
    private static volatile Parser<BalanceResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<BalanceResponse, Builder> {
        public Builder(BalanceResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public static BalanceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBalance() {
        return this.balance_;
    }

    public final AssetBalance getBalanceInfo() {
        AssetBalance assetBalance = this.balanceInfo_;
        return assetBalance == null ? AssetBalance.getDefaultInstance() : assetBalance;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static BalanceResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BalanceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BalanceResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (BalanceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<BalanceResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BalanceResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0009", new Object[] {"bitField0_", "rspHead_", "balance_", "balanceInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BalanceResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (BalanceResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BalanceResponse balanceResponse = new BalanceResponse();
        DEFAULT_INSTANCE = balanceResponse;
        GeneratedMessageLite.registerDefaultInstance(BalanceResponse.class, balanceResponse);
    }
}
