package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 用户ID请求.
 *
 */
public final class UsingAvatarRequest extends GeneratedMessageLite<UsingAvatarRequest, UsingAvatarRequest.UidRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static void setUid(UsingAvatarRequest request, long value) {
        request.uid_ = value;
    }

    public static UsingAvatarRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UsingAvatarRequest();
            case NEW_BUILDER:
                return new UidRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"uid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UsingAvatarRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UsingAvatarRequest.class) {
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

    private static final UsingAvatarRequest DEFAULT_INSTANCE = new UsingAvatarRequest();

    public static UidRequestBuilder newBuilder() {
        return (UidRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class UidRequestBuilder extends GeneratedMessageLite.Builder<UsingAvatarRequest, UidRequestBuilder> {
        public UidRequestBuilder() {
            super(UsingAvatarRequest.defaultInstance());
        }
    
        public UidRequestBuilder setUid(long value) {
            copyOnWrite();
            UsingAvatarRequest.setUid(instance, value);
            return this;
        }
}

    public static UsingAvatarRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UsingAvatarRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UsingAvatarRequest.class, DEFAULT_INSTANCE);
    }
}
