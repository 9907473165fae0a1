package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ProfitInfo extends GeneratedMessageLite<ProfitInfo, ProfitInfo.Builder> implements MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 2;
    private static final ProfitInfo DEFAULT_INSTANCE = new ProfitInfo();
    private static volatile Parser<ProfitInfo> PARSER = null;
    public static final int PROFIT_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int duration_;
    private int bitField0_;
    private float profit_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<ProfitInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ProfitInfo) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfitInfo.class, DEFAULT_INSTANCE);
    }

    public static ProfitInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfitInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfitInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfitInfo parseFrom(ByteBuffer bb) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb);
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final float getProfit() {
        return this.profit_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProfitInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"bitField0_", "rspHead_", "duration_", "profit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProfitInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfitInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
