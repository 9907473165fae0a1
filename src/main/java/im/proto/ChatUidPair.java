package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 表征一对uid
 * </pre>
 */
public final class ChatUidPair extends
        GeneratedMessageLite<ChatUidPair, ChatUidPair.Builder> implements
        MessageLiteOrBuilder {

    public static final int FROM_UID_FIELD_NUMBER = 1;
    private String fromUid_ = "";
    /**
     * <pre>
     * 发送方的uid
     * </pre>
     *
     * @param message The message to update.
     * @param value The fromUid to set.
     */
    public static void setFromUid(ChatUidPair message,
            String value) {
        value.getClass();

        message.fromUid_ = value;
    }

    public static final int TO_UID_FIELD_NUMBER = 2;
    private String toUid_ = "";
    /**
     * <pre>
     * 接收方的uid
     * </pre>
     *
     * @param message The message to update.
     * @param value The toUid to set.
     */
    public static void setToUid(ChatUidPair message,
            String value) {
        value.getClass();

        message.toUid_ = value;
    }

    public static ChatUidPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChatUidPair> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * <pre>
     * 表征一对uid
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatUidPair, Builder> {
        // Construct using im.proto.ChatUidPair.newBuilder()
        public Builder() {
            super(ChatUidPair.getDefaultInstance());
        }
        public Builder setFromUid(String value) {
            copyOnWrite();
            ChatUidPair.setFromUid(instance, value);
            return this;
        }

        public Builder setToUid(String value) {
            copyOnWrite();
            ChatUidPair.setToUid(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatUidPair();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fromUid_",
                        "toUid_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ChatUidPair> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatUidPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChatUidPair DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ChatUidPair();
        GeneratedMessageLite.registerDefaultInstance(
                ChatUidPair.class, DEFAULT_INSTANCE);
    }

}
