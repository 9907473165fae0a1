package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class FrontFlagRequest extends GeneratedMessageLite<FrontFlagRequest, FrontFlagRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FRONT_FIELD_NUMBER = 1;
    private static volatile Parser<FrontFlagRequest> PARSER;
    private static final FrontFlagRequest DEFAULT_INSTANCE = new FrontFlagRequest();
    private boolean front_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FrontFlagRequest.class, DEFAULT_INSTANCE);
    }

    public static FrontFlagRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFront(FrontFlagRequest message, boolean front) {
        message.front_ = front;
    }

    public static FrontFlagRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FrontFlagRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"front_"};
                FrontFlagRequest instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FrontFlagRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FrontFlagRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<FrontFlagRequest, Builder> {
        public Builder() {
            super(FrontFlagRequest.defaultInstance());
        }
    
        public Builder setFront(boolean value) {
            copyOnWrite();
            FrontFlagRequest.setFront(instance, value);
            return this;
        }
}
}
