package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class MultiKeyRequest extends GeneratedMessageLite<MultiKeyRequest, MultiKeyRequest.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MULTI_KEYS_FIELD_NUMBER = 2;
    private static final MultiKeyRequest DEFAULT_INSTANCE;
    private static volatile Parser<MultiKeyRequest> PARSER;
    private String key_ = "";
    private Internal.ProtobufList<String> multiKeys_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<MultiKeyRequest, Builder> {
        public Builder() {
            super(MultiKeyRequest.getDefaultInstance());
        }
    
        public Builder addAllMultiKeys(List value) {
            copyOnWrite();
            MultiKeyRequest.addAllMultiKeys(instance, value);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            MultiKeyRequest.setKey(instance, value);
            return this;
        }
}

    public static void setKey(MultiKeyRequest message, String value) {
        value.getClass();
        message.key_ = value;
    }

    public static void addAllMultiKeys(MultiKeyRequest message, List values) {
        // Swap in a modifiable copy before adding if the list is still immutable.
        Internal.ProtobufList<String> multiKeys = message.multiKeys_;
        if (!multiKeys.isModifiable()) {
            message.multiKeys_ = GeneratedMessageLite.mutableCopy(multiKeys);
        }
        AbstractMessageLite.addAll(values, message.multiKeys_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MultiKeyRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"key_", "multiKeys_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MultiKeyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MultiKeyRequest.class) {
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

    public static MultiKeyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MultiKeyRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        MultiKeyRequest multiKeyRequest = new MultiKeyRequest();
        DEFAULT_INSTANCE = multiKeyRequest;
        GeneratedMessageLite.registerDefaultInstance(MultiKeyRequest.class, multiKeyRequest);
    }
}
