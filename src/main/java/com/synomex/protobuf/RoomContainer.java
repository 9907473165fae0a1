package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomContainer extends GeneratedMessageLite<RoomContainer, RoomContainer.Builder> implements MessageLiteOrBuilder {
    private static final RoomContainer DEFAULT_INSTANCE = new RoomContainer();
    private static volatile Parser<RoomContainer> PARSER = null;
    public static final int ROOM_FIELD_NUMBER = 1;
    private int bitField0_;
    private RoomEntryInfo room_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomContainer, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomContainer) lite);
        }
    }

    public static RoomContainer fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomContainer fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final RoomEntryInfo getRoom() {
        RoomEntryInfo roomEntryInfo = this.room_;
        return roomEntryInfo == null ? RoomEntryInfo.getDefaultInstance() : roomEntryInfo;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomContainer();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "room_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomContainer.class) {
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
        GeneratedMessageLite.registerDefaultInstance(RoomContainer.class, DEFAULT_INSTANCE);
    }
}
