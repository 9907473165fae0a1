package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnchorMessage extends GeneratedMessageLite<AnchorMessage, AnchorMessage.Builder> implements MessageLiteOrBuilder {
    public static final int ANCHOR_UID_FIELD_NUMBER = 1;
    private static volatile Parser<AnchorMessage> PARSER;
    private long anchorUid_;
    private static final AnchorMessage DEFAULT_INSTANCE = new AnchorMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(AnchorMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AnchorMessage();
            case NEW_BUILDER:
                return new AnchorMessage.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"anchorUid_"};
                    AnchorMessage defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AnchorMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AnchorMessage, AnchorMessage.Builder> {
        public Builder() {
            super(AnchorMessage.getDefaultInstance());
        }
    
        public Builder setAnchorUid(long value) {
            copyOnWrite();
            AnchorMessage.setAnchorUid(instance, value);
            return this;
        }
}

    public static AnchorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAnchorUid(AnchorMessage message, long anchorUid) {
        message.anchorUid_ = anchorUid;
    }

    public static AnchorMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AnchorMessage.Builder newBuilder() {
        return (AnchorMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
