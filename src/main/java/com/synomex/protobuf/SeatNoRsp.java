package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatNoRsp extends GeneratedMessageLite<SeatNoRsp, SeatNoRsp.Builder>
        implements MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SEAT_NO_FIELD_NUMBER = 2;
    private static final SeatNoRsp DEFAULT_INSTANCE;
    private static volatile Parser<SeatNoRsp> PARSER = null;
    private int bitField0_;
    private ResponseHead rspHead_;
    private int seatNo_;

    static {
        SeatNoRsp seatNoRsp = new SeatNoRsp();
        DEFAULT_INSTANCE = seatNoRsp;
        GeneratedMessageLite.registerDefaultInstance(SeatNoRsp.class, seatNoRsp);
    }

    public static SeatNoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatNoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SeatNoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SeatNoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public int getSeatNo() {
        return this.seatNo_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatNoRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", new Object[] {"bitField0_", "rspHead_", "seatNo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatNoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatNoRsp.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SeatNoRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((SeatNoRsp) lite);
        }
    }
}
