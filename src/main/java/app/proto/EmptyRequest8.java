package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest8 extends GeneratedMessageLite<EmptyRequest8, EmptyRequest8.Builder> implements MessageLiteOrBuilder {
    private static final EmptyRequest8 DEFAULT_INSTANCE;
    private static volatile Parser<EmptyRequest8> PARSER;

    static {
        EmptyRequest8 emptyRequest8 = new EmptyRequest8();
        DEFAULT_INSTANCE = emptyRequest8;
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest8.class, emptyRequest8);
    }

    public static EmptyRequest8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyRequest8, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((EmptyRequest8) generatedMessageLite);
        }
    }

    public static EmptyRequest8 fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmptyRequest8 fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest8();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyRequest8> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest8.class) {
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
