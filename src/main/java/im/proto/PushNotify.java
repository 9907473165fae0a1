package im.proto;

import app.chat.group.ChatMessage;
import app.chat.group.MessageHeader;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PushNotify extends GeneratedMessageLite<PushNotify, PushNotify.PushNotifyBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ABSTRACT_FIELD_NUMBER = 2;
    private static final PushNotify DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<PushNotify> PARSER;
    public static final int PUSH_INFO_FIELD_NUMBER = 3;
    private String abstract_ = "";
    private ChatMessage msg_;
    private MessageHeader pushInfo_;

    public static final class PushNotifyBuilder extends GeneratedMessageLite.Builder<PushNotify, PushNotifyBuilder> {
        public PushNotifyBuilder(PushNotify defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotify();
            case NEW_BUILDER:
                return new PushNotifyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"msg_", "abstract_", "pushInfo_"};
                PushNotify defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<PushNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotify.class) {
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
        PushNotify pushNotify = new PushNotify();
        DEFAULT_INSTANCE = pushNotify;
        GeneratedMessageLite.registerDefaultInstance(PushNotify.class, pushNotify);
    }

    public static PushNotify parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getAbstract() {
        return this.abstract_;
    }

    public final ChatMessage getMsg() {
        ChatMessage chatMessage = this.msg_;
        if (chatMessage == null) {
            chatMessage = ChatMessage.getDefaultInstance();
        }
        return chatMessage;
    }

    public final MessageHeader getPushInfo() {
        MessageHeader messageHeader = this.pushInfo_;
        if (messageHeader == null) {
            messageHeader = MessageHeader.getDefaultInstance();
        }
        return messageHeader;
    }
}
