package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class UidPair extends GeneratedMessageLite<UidPair, UidPair.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile Parser<UidPair> PARSER;
    public static final int TO_UID_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UidPair DEFAULT_INSTANCE = new UidPair();
    private long toUid_;
    private long uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UidPair.class, DEFAULT_INSTANCE);
    }

    public static UidPair defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidPair message, long uid) {
        message.uid_ = uid;
    }

    public static void setToUid(UidPair message, long toUid) {
        message.toUid_ = toUid;
    }

    public static UidPair emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UidPair();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"uid_", "toUid_"};
                UidPair instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UidPair> parser = PARSER;
                if (parser == null) {
                    synchronized (UidPair.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UidPair, Builder> {
        public Builder() {
            super(UidPair.defaultInstance());
        }
    
        public Builder setToUid(long value) {
            copyOnWrite();
            UidPair.setToUid(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidPair.setUid(instance, value);
            return this;
        }
}
}
