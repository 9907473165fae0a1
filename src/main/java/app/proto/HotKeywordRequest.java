package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HotKeywordRequest extends GeneratedMessageLite<HotKeywordRequest, HotKeywordRequest.EmptyMessageBuilder> implements MessageLiteOrBuilder {


    public static HotKeywordRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HotKeywordRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<HotKeywordRequest, EmptyMessageBuilder> {
        public EmptyMessageBuilder() {
            super(HotKeywordRequest.emptyInstance());
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HotKeywordRequest();

            case NEW_BUILDER:
                return new EmptyMessageBuilder();

            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<HotKeywordRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HotKeywordRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final HotKeywordRequest DEFAULT_INSTANCE;

    static {
        HotKeywordRequest defaultInstance = new HotKeywordRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HotKeywordRequest.class, defaultInstance);
    }

    private static volatile Parser<HotKeywordRequest> PARSER;
}
