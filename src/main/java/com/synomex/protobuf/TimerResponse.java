package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TimerResponse extends GeneratedMessageLite<TimerResponse, TimerResponse.Builder> implements MessageLiteOrBuilder {
    public static final int COUNTDOWN_TIMER_FIELD_NUMBER = 3;
    public static final int FORWARD_TIMER_FIELD_NUMBER = 2;
    private static final TimerResponse DEFAULT_INSTANCE = new TimerResponse();
    private static volatile Parser<TimerResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private int countdownTimer_;
    private int forwardTimer_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<TimerResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TimerResponse) lite);
        }
    }

    public static TimerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimerResponse fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimerResponse fromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimerResponse fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getForwardTimer() {
        return this.forwardTimer_;
    }

    public final int getCountdownTimer() {
        return this.countdownTimer_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimerResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "forwardTimer_", "countdownTimer_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimerResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TimerResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimerResponse.class, DEFAULT_INSTANCE);
    }
}
