package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentReply extends GeneratedMessageLite<ContentReply, ContentReply.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static volatile Parser<ContentReply> PARSER;
    private String content_ = "";
    private static final ContentReply DEFAULT_INSTANCE = new ContentReply();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentReply.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentReply();
            case NEW_BUILDER:
                return new ContentReply.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"content_"};
                    ContentReply defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentReply.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ContentReply, ContentReply.Builder> {
        public Builder() {
            super(ContentReply.getDefaultInstance());
        }
    
        public Builder setContent(String value) {
            copyOnWrite();
            ContentReply.setContent(instance, value);
            return this;
        }
}

    public static ContentReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setContent(ContentReply message, String content) {
        // Rejects a null content.
        content.getClass();
        message.content_ = content;
    }

    public static ContentReply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentReply.Builder newBuilder() {
        return (ContentReply.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
