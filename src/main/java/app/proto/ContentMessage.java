package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentMessage extends GeneratedMessageLite<ContentMessage, ContentMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static volatile Parser<ContentMessage> PARSER;
    private String content_ = "";
    private static final ContentMessage DEFAULT_INSTANCE = new ContentMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentMessage();
            case NEW_BUILDER:
                return new ContentMessage.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"content_"};
                    ContentMessage defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ContentMessage, ContentMessage.Builder> {
        public Builder() {
            super(ContentMessage.getDefaultInstance());
        }
    
        public Builder setContent(String value) {
            copyOnWrite();
            ContentMessage.setContent(instance, value);
            return this;
        }
}

    public static ContentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setContent(ContentMessage message, String content) {
        // Rejects a null content.
        content.getClass();
        message.content_ = content;
    }

    public static ContentMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentMessage.Builder newBuilder() {
        return (ContentMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
