package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class LinkMessage extends GeneratedMessageLite<LinkMessage, LinkMessage.LinkMessageBuilder> implements M_2 {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int EXPAND_FIELD_NUMBER = 3;
    public static final int IS_SHORT_URL_FIELD_NUMBER = 2;
    private static final LinkMessage DEFAULT_INSTANCE;
    private static volatile U_2<LinkMessage> PARSER;
    private int expand_;
    private boolean isShortUrl_;
    private String content_ = "";

    public static void setContent(LinkMessage message, String str) {
        message.getClass();
        str.getClass();
        message.content_ = str;
    }

    public static void setExpand(LinkMessage message, int i) {
        message.expand_ = i;
    }

    public static void setIsShortUrl(LinkMessage message, boolean z) {
        message.isShortUrl_ = z;
    }

    public static LinkMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LinkMessageBuilder newBuilder() {
        return (LinkMessageBuilder) DEFAULT_INSTANCE.s();
    }

    public static LinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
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
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LinkMessage();
            case NEW_BUILDER:
                return new LinkMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"content_", "isShortUrl_", "expand_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<LinkMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LinkMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.H(LinkMessage.class, linkMessage);
    }

    public static final class LinkMessageBuilder extends GeneratedMessageLite.a_2<LinkMessage, LinkMessageBuilder> {
        public LinkMessageBuilder() {
            super(LinkMessage.getDefaultInstance());
        }
    }
}
