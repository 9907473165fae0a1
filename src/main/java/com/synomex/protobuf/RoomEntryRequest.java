package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomEntryRequest extends GeneratedMessageLite<RoomEntryRequest, RoomEntryRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomEntryRequest DEFAULT_INSTANCE = new RoomEntryRequest();
    private static volatile com.google.protobuf.Parser<RoomEntryRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 3;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int scene_;
    private long startIndex_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomEntryRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomEntryRequest, Builder> {
        public Builder() {
            super(RoomEntryRequest.getDefaultInstance());
        }
    
        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomEntryRequest.setRoomSession(instance, value);
            return this;
        }

        public Builder setStartIndex(long value) {
            copyOnWrite();
            RoomEntryRequest.setStartIndex(instance, value);
            return this;
        }
}

    public static RoomEntryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomEntryRequest request, LiveRoomSession roomSession) {
        request.getClass();
        roomSession.getClass();
        request.roomSession_ = roomSession;
        request.bitField0_ |= 1;
    }

    public static void setStartIndex(RoomEntryRequest request, long startIndex) {
        request.startIndex_ = startIndex;
    }

    public static RoomEntryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomEntryRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_", "startIndex_", "scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomEntryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEntryRequest.class) {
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
