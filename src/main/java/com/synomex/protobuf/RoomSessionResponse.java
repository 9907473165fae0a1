package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionResponse extends GeneratedMessageLite<RoomSessionResponse, RoomSessionResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final RoomSessionResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomSessionResponse> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionResponse, Builder> {
        public Builder() {
            super(RoomSessionResponse.getDefaultInstance());
        }
    
        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionResponse.setRoomSession(instance, value);
            return this;
        }
}

    public static RoomSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionResponse roomSessionResponse, LiveRoomSession liveRoomSession) {
        roomSessionResponse.getClass();
        liveRoomSession.getClass();
        roomSessionResponse.roomSession_ = liveRoomSession;
        roomSessionResponse.bitField0_ |= 1;
    }

    public static RoomSessionResponse getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<RoomSessionResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "roomSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RoomSessionResponse.class) {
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
        RoomSessionResponse roomSessionResponse = new RoomSessionResponse();
        DEFAULT_INSTANCE = roomSessionResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionResponse.class, roomSessionResponse);
    }
}
