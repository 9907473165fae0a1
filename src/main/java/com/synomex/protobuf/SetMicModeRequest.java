package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetMicModeRequest extends GeneratedMessageLite<SetMicModeRequest, SetMicModeRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SetMicModeRequest DEFAULT_INSTANCE;
    public static final int MIC_MODE_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<SetMicModeRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private int micMode_;
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<SetMicModeRequest, Builder> {
        public Builder() {
            super(SetMicModeRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            SetMicModeRequest.setRoomSession(instance, value);
            return this;
        }
        public Builder setMicMode(PbAudioCommon.CylaRaMicMode value) {
            copyOnWrite();
            SetMicModeRequest.setMicMode(instance, value);
            return this;
        }
    }

    static {
        SetMicModeRequest setMicModeRequest = new SetMicModeRequest();
        DEFAULT_INSTANCE = setMicModeRequest;
        GeneratedMessageLite.registerDefaultInstance(SetMicModeRequest.class, setMicModeRequest);
    }

    public static SetMicModeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMicMode(SetMicModeRequest setMicModeRequest, PbAudioCommon.CylaRaMicMode mode) {
        setMicModeRequest.getClass();
        setMicModeRequest.micMode_ = mode.getNumber();
    }

    public static void setRoomSession(SetMicModeRequest setMicModeRequest, LiveRoomSession liveRoomSession) {
        setMicModeRequest.getClass();
        liveRoomSession.getClass();
        setMicModeRequest.roomSession_ = liveRoomSession;
        setMicModeRequest.bitField0_ |= 1;
    }

    public static SetMicModeRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetMicModeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004", new Object[] {"bitField0_", "roomSession_", "micMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<SetMicModeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetMicModeRequest.class) {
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
