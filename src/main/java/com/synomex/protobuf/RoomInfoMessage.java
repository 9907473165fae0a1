package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomInfoMessage extends
        GeneratedMessageLite<RoomInfoMessage, RoomInfoMessage.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int ROOM_PROFILE_FIELD_NUMBER = 2;
    private LiveRoomInfo roomProfile_;

    public static RoomInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // getClass() rejects a null value.
    public static void setRoomSession(RoomInfoMessage message, LiveRoomSession roomSession) {
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 1;
    }

    // getClass() rejects a null value.
    public static void setRoomProfile(RoomInfoMessage message, LiveRoomInfo roomProfile) {
        roomProfile.getClass();
        message.roomProfile_ = roomProfile;
        message.bitField0_ |= 2;
    }

    public static RoomInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RoomInfoMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"bitField0_", "roomSession_", "roomProfile_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = RoomInfoMessage.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        RoomInfoMessage defaultInstance = new RoomInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RoomInfoMessage.class, defaultInstance);
    }

    private static final RoomInfoMessage DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<RoomInfoMessage, RoomInfoMessage.Builder> {
        public Builder() {
            super(RoomInfoMessage.getDefaultInstance());
        }
    
        public Builder setRoomProfile(LiveRoomInfo value) {
            copyOnWrite();
            RoomInfoMessage.setRoomProfile(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomInfoMessage.setRoomSession(instance, value);
            return this;
        }
}

    private static volatile Parser<RoomInfoMessage> PARSER;
}
