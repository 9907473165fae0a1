package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatInfoList extends GeneratedMessageLite<SeatInfoList, SeatInfoList.Builder> implements MessageLiteOrBuilder {
    private static final SeatInfoList DEFAULT_INSTANCE;
    private static volatile Parser<SeatInfoList> PARSER = null;
    public static final int SEAT_INFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SeatInfo> seatInfo_ = (Internal.ProtobufList<SeatInfo>) (Internal.ProtobufList) emptyProtobufList();

    public final java.util.List<SeatInfo> getSeatInfoList() {
        return this.seatInfo_;
    }

    public static SeatInfoList fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SeatInfoList fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatInfoList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"seatInfo_", SeatInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<SeatInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatInfoList.class) {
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

    static {
        SeatInfoList seatInfoList = new SeatInfoList();
        DEFAULT_INSTANCE = seatInfoList;
        GeneratedMessageLite.registerDefaultInstance(SeatInfoList.class, seatInfoList);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SeatInfoList, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((SeatInfoList) generatedMessageLite);
        }
    }

    public static SeatInfoList fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
}
