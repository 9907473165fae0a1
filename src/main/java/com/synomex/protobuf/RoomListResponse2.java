package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RoomListResponse2 extends GeneratedMessageLite<RoomListResponse2, RoomListResponse2.Builder> implements MessageLiteOrBuilder {
    private static final RoomListResponse2 DEFAULT_INSTANCE;
    private static volatile Parser<RoomListResponse2> PARSER = null;
    public static final int ROOMS_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<LiveRoomInfo> rooms_ = (Internal.ProtobufList<LiveRoomInfo>) (Internal.ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;

    static {
        RoomListResponse2 roomListResponse2 = new RoomListResponse2();
        DEFAULT_INSTANCE = roomListResponse2;
        GeneratedMessageLite.registerDefaultInstance(RoomListResponse2.class, roomListResponse2);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? com.synomex.protobuf.ResponseHead.getDefaultInstance() : responseHead;
    }

    public final Internal.ProtobufList<LiveRoomInfo> getRoomsList() {
        return this.rooms_;
    }

    public static RoomListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "rooms_", LiveRoomInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<RoomListResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListResponse2.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RoomListResponse2, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomListResponse2) generatedMessageLite);
        }
    }

    public static RoomListResponse2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomListResponse2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomListResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
}
