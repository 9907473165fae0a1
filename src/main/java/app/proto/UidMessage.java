package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UidMessage extends GeneratedMessageLite<UidMessage, UidMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    private static final UidMessage DEFAULT_INSTANCE;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<UidMessage> PARSER;
    private long uid_;

    static {
        UidMessage uidMessage = new UidMessage();
        DEFAULT_INSTANCE = uidMessage;
        GeneratedMessageLite.registerDefaultInstance(UidMessage.class, uidMessage);
    }

    public static UidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(
            UidMessage uidMessage, long uid) {
        uidMessage.uid_ = uid;
    }

    public static UidMessage getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static UidMessage.Builder newBuilder() {
        return (UidMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"uid_"});
            case NEW_BUILDER:
                return new UidMessage.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new UidMessage();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<UidMessage, UidMessage.Builder> {
        public Builder() {
            super(UidMessage.getDefaultInstance());
        }
    
        public Builder setUid(long value) {
            copyOnWrite();
            UidMessage.setUid(instance, value);
            return this;
        }
}
}
