package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypeRequest extends GeneratedMessageLite<TypeRequest, TypeRequest.Builder>
        implements MessageLiteOrBuilder {
    private int type_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final TypeRequest DEFAULT_INSTANCE;
    private static volatile Parser<TypeRequest> PARSER;

    public static TypeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(TypeRequest request, int type) {
        request.type_ = type;
    }

    public static TypeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf-lite dispatch for instance creation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TypeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TypeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TypeRequest.class, DEFAULT_INSTANCE = new TypeRequest());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TypeRequest, TypeRequest.Builder> {
        public Builder() {
            super(TypeRequest.getDefaultInstance());
        }

        public Builder setType(int value) {
            copyOnWrite();
            TypeRequest.setType(instance, value);
            return this;
        }
    }
}
