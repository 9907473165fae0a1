package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SendMessageRequest extends GeneratedMessageLite<SendMessageRequest, SendMessageRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CLIENT_TIME_FIELD_NUMBER = 2;
    private static final SendMessageRequest DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<SendMessageRequest> PARSER;
    public static final int PUSH_ABSTRACT_FIELD_NUMBER = 4;
    public static final int TMP_CHAT_SIGN_FIELD_NUMBER = 3;
    private long clientTime_;
    private ChatMessage msg_;
    private String pushAbstract_;
    private ByteString tmpChatSign_;

    public SendMessageRequest() {
        this.tmpChatSign_ = ByteString.EMPTY;
        this.pushAbstract_ = "";
    }

    static {
        DEFAULT_INSTANCE = new SendMessageRequest();
        GeneratedMessageLite.registerDefaultInstance(SendMessageRequest.class, DEFAULT_INSTANCE);
    }

    public static void setClientTime(SendMessageRequest message, long value) {
        message.clientTime_ = value;
    }

    public static void setMsg(SendMessageRequest message, ChatMessage value) {
        message.msg_ = value;
    }

    public static void setPushAbstract(SendMessageRequest message, String value) {
        value.getClass();
        message.pushAbstract_ = value;
    }

    public static SendMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendMessageRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"clientTime_", "tmpChatSign_", "pushAbstract_", "msg_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u0002\u0003\n\u0004\u0208\u0005\u0009", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<SendMessageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SendMessageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SendMessageRequest, Builder> {
        public Builder() {
            super(SendMessageRequest.getDefaultInstance());
        }

        public Builder setClientTime(long value) {
            copyOnWrite();
            SendMessageRequest.setClientTime(instance, value);
            return this;
        }

        public Builder setMsg(ChatMessage value) {
            copyOnWrite();
            SendMessageRequest.setMsg(instance, value);
            return this;
        }

        public Builder setPushAbstract(String value) {
            copyOnWrite();
            SendMessageRequest.setPushAbstract(instance, value);
            return this;
        }
    }

}
