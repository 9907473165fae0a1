package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PushMessage extends GeneratedMessageLite<PushMessage, PushMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PushMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PushMessage> PARSER;

    private int bitField0_;
    public static final int PUSH_TYPE_FIELD_NUMBER = 1;
    private int pushType_;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_ = "";
    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_ = "";
    public static final int LINK_FIELD_NUMBER = 4;
    private String link_ = "";
    public static final int ADDITION_FIELD_NUMBER = 5;
    private AggregateCard addition_;

    public PushMessage() {
    }

    public static PushMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PushMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the addition, or the default card when none is set.
     */
    public AggregateCard getAddition() {
        AggregateCard addition = this.addition_;
        return addition == null ? AggregateCard.getDefaultInstance() : addition;
    }

    /**
     * <code>string content = 3;</code>
     * @return The content.
     */
    public String getContent() {
        return content_;
    }

    /**
     * <code>string link = 4;</code>
     * @return The link.
     */
    public String getLink() {
        return link_;
    }

    public int getPushType() {
        return pushType_;
    }

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "pushType_", "title_", "content_", "link_", "addition_"};
                String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<PushMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new PushMessage();
        GeneratedMessageLite.registerDefaultInstance(PushMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PushMessage, Builder> {
        public Builder(GeneratedMessageLite other) {
            super((PushMessage) other);
        }
    }
}
