package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkMessage extends GeneratedMessageLite<LinkMessage, LinkMessage.LinkMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int EXPAND_FIELD_NUMBER = 3;
    public static final int IS_SHORT_URL_FIELD_NUMBER = 2;
    private static final LinkMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<LinkMessage> PARSER;
    private int expand_;
    private boolean isShortUrl_;
    private String content_ = "";

    public static void setContent(LinkMessage message, String value) {
        message.getClass();
        value.getClass();
        message.content_ = value;
    }

    public static void setExpand(LinkMessage message, int value) {
        message.expand_ = value;
    }

    public static void setIsShortUrl(LinkMessage message, boolean value) {
        message.isShortUrl_ = value;
    }

    public static LinkMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LinkMessageBuilder newBuilder() {
        return (LinkMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getContent() {
        return this.content_;
    }

    public final int getExpand() {
        return this.expand_;
    }

    public final boolean getIsShortUrl() {
        return this.isShortUrl_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LinkMessage();
            case NEW_BUILDER:
                return new LinkMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0004", new Object[] {"content_", "isShortUrl_", "expand_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<LinkMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LinkMessage.class) {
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

    static {
        LinkMessage linkMessage = new LinkMessage();
        DEFAULT_INSTANCE = linkMessage;
        GeneratedMessageLite.registerDefaultInstance(LinkMessage.class, linkMessage);
    }

    public static final class LinkMessageBuilder extends GeneratedMessageLite.Builder<LinkMessage, LinkMessageBuilder> {
        public LinkMessageBuilder() {
            super(LinkMessage.getDefaultInstance());
        }
        public LinkMessageBuilder setContent(String value) {
            copyOnWrite();
            LinkMessage.setContent(instance, value);
            return this;
        }

        public LinkMessageBuilder setExpand(int value) {
            copyOnWrite();
            LinkMessage.setExpand(instance, value);
            return this;
        }

        public LinkMessageBuilder setIsShortUrl(boolean value) {
            copyOnWrite();
            LinkMessage.setIsShortUrl(instance, value);
            return this;
        }
    }
}
