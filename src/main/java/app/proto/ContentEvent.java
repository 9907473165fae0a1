package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentEvent extends GeneratedMessageLite<ContentEvent, ContentEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final ContentEvent DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ContentEvent> PARSER;
    private String content_ = "";
    private String eventName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ContentEvent, Builder> {
        public Builder() {
            super(ContentEvent.getDefaultInstance());
        }
    
        public Builder setContent(String value) {
            copyOnWrite();
            ContentEvent.setContent(instance, value);
            return this;
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            ContentEvent.setEventName(instance, value);
            return this;
        }
}

    public static void setContent(ContentEvent message, String value) {
        value.getClass();
        message.content_ = value;
    }

    public static void setEventName(ContentEvent message, String value) {
        value.getClass();
        message.eventName_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"content_", "eventName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContentEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentEvent.class) {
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

    public static ContentEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentEvent getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ContentEvent contentEvent = new ContentEvent();
        DEFAULT_INSTANCE = contentEvent;
        GeneratedMessageLite.registerDefaultInstance(ContentEvent.class, contentEvent);
    }
}
