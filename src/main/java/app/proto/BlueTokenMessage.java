package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BlueTokenMessage extends GeneratedMessageLite<BlueTokenMessage, BlueTokenMessage.Builder> implements MessageLiteOrBuilder {
    public static final int BLUE_TOKEN_FIELD_NUMBER = 1;
    private static final BlueTokenMessage DEFAULT_INSTANCE;
    private static volatile Parser<BlueTokenMessage> PARSER;
    public static final int TLD_TOKEN_FIELD_NUMBER = 2;
    private String blueToken_ = "";
    private String tldToken_ = "";

    static {
        BlueTokenMessage blueTokenMessage = new BlueTokenMessage();
        DEFAULT_INSTANCE = blueTokenMessage;
        GeneratedMessageLite.registerDefaultInstance(BlueTokenMessage.class, blueTokenMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BlueTokenMessage, Builder> {
        public Builder() {
            super(BlueTokenMessage.getDefaultInstance());
        }
    
        public Builder setBlueToken(String value) {
            copyOnWrite();
            BlueTokenMessage.setBlueToken(instance, value);
            return this;
        }

        public Builder setTldToken(String value) {
            copyOnWrite();
            BlueTokenMessage.setTldToken(instance, value);
            return this;
        }
}

    public static BlueTokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBlueToken(BlueTokenMessage blueTokenMessage, String blueToken) {
        // getClass() serves as a null check
        blueTokenMessage.getClass();
        blueToken.getClass();
        blueTokenMessage.blueToken_ = blueToken;
    }

    public static void setTldToken(BlueTokenMessage blueTokenMessage, String tldToken) {
        // getClass() serves as a null check
        blueTokenMessage.getClass();
        tldToken.getClass();
        blueTokenMessage.tldToken_ = tldToken;
    }

    public static BlueTokenMessage getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BlueTokenMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"blueToken_", "tldToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BlueTokenMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BlueTokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
