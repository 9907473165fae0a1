package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UidRequest extends GeneratedMessageLite<UidRequest, UidRequest.Builder> implements MessageLiteOrBuilder {
    private static final UidRequest DEFAULT_INSTANCE;
    private static volatile Parser<UidRequest> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<UidRequest, Builder> {
        public Builder() {
            super(UidRequest.getDefaultInstance());
        }
    
        public Builder setUid(long value) {
            copyOnWrite();
            UidRequest.setUid(instance, value);
            return this;
        }
}

    public static UidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidRequest uidRequest, long value) {
        uidRequest.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new UidRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"uid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<UidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UidRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<UidRequest> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    static {
        UidRequest uidRequest = new UidRequest();
        DEFAULT_INSTANCE = uidRequest;
        GeneratedMessageLite.registerDefaultInstance(UidRequest.class, uidRequest);
    }

    public static UidRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
