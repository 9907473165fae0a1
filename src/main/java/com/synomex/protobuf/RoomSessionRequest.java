package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RoomSessionRequest extends GeneratedMessageLite<RoomSessionRequest, RoomSessionRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomSessionRequest> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private long uid_;

    static {
        RoomSessionRequest roomSession = new RoomSessionRequest();
        DEFAULT_INSTANCE = roomSession;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionRequest.class, roomSession);
    }

    public static void setUid(RoomSessionRequest request, long uid) {
        request.uid_ = uid;
    }

    public static RoomSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionRequest request, LiveRoomSession roomSession) {
        request.getClass();
        roomSession.getClass();
        request.roomSession_ = roomSession;
        request.bitField0_ |= 1;
    }

    public static RoomSessionRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                return new Builder();
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002", new Object[] {"bitField0_", "roomSession_", "uid_"});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<RoomSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new RoomSessionRequest();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionRequest, Builder> {
        public Builder() {
            super(RoomSessionRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionRequest.setRoomSession(instance, value);
            return this;
        }
        public Builder setUid(long value) {
            copyOnWrite();
            RoomSessionRequest.setUid(instance, value);
            return this;
        }
    }
}
