package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 用户ID请求.
 *
 */
public final class UidRequest2 extends GeneratedMessageLite<UidRequest2, UidRequest2.UidRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static void setUid(UidRequest2 request, long value) {
        request.uid_ = value;
    }

    public static UidRequest2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidRequest2();
            case NEW_BUILDER:
                return new UidRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"uid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UidRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (UidRequest2.class) {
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

    private static final UidRequest2 DEFAULT_INSTANCE = new UidRequest2();

    public static UidRequestBuilder newBuilder() {
        return (UidRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class UidRequestBuilder extends GeneratedMessageLite.Builder<UidRequest2, UidRequestBuilder> {
        public UidRequestBuilder() {
            super(UidRequest2.defaultInstance());
        }
    
        public UidRequestBuilder setUid(long value) {
            copyOnWrite();
            UidRequest2.setUid(instance, value);
            return this;
        }
}

    public static UidRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UidRequest2> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UidRequest2.class, DEFAULT_INSTANCE);
    }
}
