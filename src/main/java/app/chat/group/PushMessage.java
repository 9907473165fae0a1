package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PushMessage extends GeneratedMessageLite<PushMessage, PushMessage.Builder> implements MessageLiteOrBuilder {
    public static final int ADDITION_FIELD_NUMBER = 5;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final PushMessage DEFAULT_INSTANCE;
    public static final int LINK_FIELD_NUMBER = 4;
    private static volatile Parser<PushMessage> PARSER = null;
    public static final int PUSH_TYPE_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int UID_IMAGE_FIELD_NUMBER = 6;
    private PushAddition2 addition_;
    private int pushType_;
    private String title_ = "";
    private String content_ = "";
    private String link_ = "";
    private String uidImage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PushMessage, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((PushMessage) lite);
        }
    }

    public int getPushType() {
        return this.pushType_;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getContent() {
        return this.content_;
    }

    public String getLink() {
        return this.link_;
    }

    public PushAddition2 getAddition() {
        return this.addition_ == null ? PushAddition2.getDefaultInstance() : this.addition_;
    }

    public String getUidImage() {
        return this.uidImage_;
    }

    public static PushMessage fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return (PushMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0009\u0006\u0208", new Object[] {"pushType_", "title_", "content_", "link_", "addition_", "uidImage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushMessage.class) {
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
        PushMessage defaultInstance = new PushMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushMessage.class, defaultInstance);
    }
}
