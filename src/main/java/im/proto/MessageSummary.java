package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageSummary
extends GeneratedMessageLite<MessageSummary, MessageSummary.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int MSG_FIELD_NUMBER = 1;
    private ChatMessage msg_;
    public static final int ABSTRACT_FIELD_NUMBER = 2;
    private String abstract_ = "";
    private static final MessageSummary DEFAULT_INSTANCE;
    private static volatile Parser<MessageSummary> PARSER;

    public final ChatMessage getMsg() {
        return this.msg_ == null ? ChatMessage.getDefaultInstance() : this.msg_;
    }

    public final String getAbstract() {
        return this.abstract_;
    }

    public static MessageSummary parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new MessageSummary();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"msg_", "abstract_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MessageSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        MessageSummary messageSummary;
        DEFAULT_INSTANCE = messageSummary = new MessageSummary();
        GeneratedMessageLite.registerDefaultInstance(MessageSummary.class, messageSummary);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<MessageSummary, Builder> {
        public Builder(MessageSummary defaultInstance) {
            super(defaultInstance);
        }
    }
}
