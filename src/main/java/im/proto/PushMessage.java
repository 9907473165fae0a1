package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PushMessage extends GeneratedMessageLite<PushMessage, PushMessage.PushMessageBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_TIME_FIELD_NUMBER = 2;
    private static final PushMessage DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 5;
    private static volatile Parser<PushMessage> PARSER = null;
    public static final int PUSH_ABSTRACT_FIELD_NUMBER = 4;
    public static final int TMP_CHAT_SIGN_FIELD_NUMBER = 3;
    public static final int TO_UIDS_FIELD_NUMBER = 6;
    private long clientTime_;
    private ChatMessage msg_;
    private String pushAbstract_ = "";
    private ByteString tmpChatSign_ = ByteString.EMPTY;
    private Internal.ProtobufList<String> toUids_ = emptyProtobufList();

    public static final class PushMessageBuilder extends GeneratedMessageLite.Builder<PushMessage, PushMessageBuilder> {
        public PushMessageBuilder() {
            super(PushMessage.getDefaultInstance());
        }

        public PushMessageBuilder addAllToUids(Iterable<String> value) {
            copyOnWrite();
            PushMessage.addAllToUids(instance, value);
            return this;
        }

        public PushMessageBuilder setClientTime(long value) {
            copyOnWrite();
            PushMessage.setClientTime(instance, value);
            return this;
        }

        public PushMessageBuilder setMsg(ChatMessage value) {
            copyOnWrite();
            PushMessage.setMsg(instance, value);
            return this;
        }

        public PushMessageBuilder setPushAbstract(String value) {
            copyOnWrite();
            PushMessage.setPushAbstract(instance, value);
            return this;
        }

        public PushMessageBuilder setTmpChatSign(ByteString value) {
            copyOnWrite();
            PushMessage.setTmpChatSign(instance, value);
            return this;
        }
    }

    static {
        PushMessage pushMessage = new PushMessage();
        DEFAULT_INSTANCE = pushMessage;
        GeneratedMessageLite.registerDefaultInstance(PushMessage.class, pushMessage);
    }

    public static void addAllToUids(PushMessage pushMessage, Iterable<String> value) {
        Internal.ProtobufList<String> toUids = pushMessage.toUids_;
        if (!toUids.isModifiable()) {
            pushMessage.toUids_ = GeneratedMessageLite.mutableCopy(toUids);
        }
        AbstractMessageLite.addAll(value, pushMessage.toUids_);
    }

    public static void setClientTime(PushMessage pushMessage, long clientTime) {
        pushMessage.clientTime_ = clientTime;
    }

    public static void setMsg(PushMessage pushMessage, ChatMessage chatMessage) {
        chatMessage.getClass();
        pushMessage.msg_ = chatMessage;
    }

    public static void setPushAbstract(PushMessage pushMessage, String value) {
        value.getClass();
        pushMessage.pushAbstract_ = value;
    }

    public static void setTmpChatSign(PushMessage pushMessage, ByteString value) {
        value.getClass();
        pushMessage.tmpChatSign_ = value;
    }

    public static PushMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushMessageBuilder newBuilder() {
        return (PushMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushMessage();
            case NEW_BUILDER:
                return new PushMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0002\u0006\u0005\u0000\u0001\u0000\u0002\u0002\u0003\n\u0004\u0208\u0005\u0009\u0006\u021a", new Object[] {"clientTime_", "tmpChatSign_", "pushAbstract_", "msg_", "toUids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushMessage> parser = PushMessage.PARSER;
                if (parser == null) {
                    synchronized (PushMessage.class) {
                        parser = PushMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PushMessage.PARSER = parser;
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
}
