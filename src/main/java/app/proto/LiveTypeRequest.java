package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class LiveTypeRequest extends GeneratedMessageLite<LiveTypeRequest, LiveTypeRequest.Builder> implements MessageLiteOrBuilder {
    public static final int LIVE_TYPE_FIELD_NUMBER = 1;
    private static final LiveTypeRequest DEFAULT_INSTANCE;
    private static volatile Parser<LiveTypeRequest> PARSER;
    private int liveType_;

    public static final class Builder extends GeneratedMessageLite.Builder<LiveTypeRequest, Builder> {
        public Builder() {
            super(LiveTypeRequest.getDefaultInstance());
        }

        public Builder setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            LiveTypeRequest.setLiveType(instance, value);
            return this;
        }
    }

    public static void setLiveType(LiveTypeRequest message, PbAudioCommon.LiveType value) {
        message.liveType_ = value.getNumber();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveTypeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"liveType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveTypeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveTypeRequest.class) {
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

    public static LiveTypeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiveTypeRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        LiveTypeRequest liveTypeRequest = new LiveTypeRequest();
        DEFAULT_INSTANCE = liveTypeRequest;
        GeneratedMessageLite.registerDefaultInstance(LiveTypeRequest.class, liveTypeRequest);
    }
}
