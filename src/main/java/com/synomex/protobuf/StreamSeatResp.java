package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamSeatResp
        extends GeneratedMessageLite<StreamSeatResp, StreamSeatResp.Builder> implements MessageLiteOrBuilder {
    private static final StreamSeatResp DEFAULT_INSTANCE = new StreamSeatResp();
    private static volatile Parser<StreamSeatResp> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SEAT_NO_FIELD_NUMBER = 3;
    public static final int STREAM_ID_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private int seatNo_;
    private String streamId_ =
            "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<StreamSeatResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((StreamSeatResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamSeatResp.class, DEFAULT_INSTANCE);
    }

    public static StreamSeatResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamSeatResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static StreamSeatResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    public final int getSeatNo() {
        return this.seatNo_;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamSeatResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0004", new Object[] {"bitField0_", "rspHead_", "streamId_", "seatNo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreamSeatResp> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamSeatResp.class) {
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
