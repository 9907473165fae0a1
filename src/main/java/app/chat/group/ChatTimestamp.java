package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatTimestamp extends GeneratedMessageLite<ChatTimestamp, ChatTimestamp.ChatTimestampBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHAT_SEQ_FIELD_NUMBER = 1;
    public static final int MSG_TIME_FIELD_NUMBER = 2;
    private static final ChatTimestamp DEFAULT_INSTANCE = new ChatTimestamp();
    private static volatile com.google.protobuf.Parser<ChatTimestamp> PARSER;
    private long chatSeq_;
    private long msgTime_;

    public static void setChatSeq(ChatTimestamp message, long value) {
        message.chatSeq_ = value;
    }

    public static void setMsgTime(ChatTimestamp message, long value) {
        message.msgTime_ = value;
    }

    public static ChatTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatTimestampBuilder newBuilder() {
        return (ChatTimestampBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatTimestamp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getChatSeq() {
        return this.chatSeq_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatTimestamp();
            case NEW_BUILDER:
                return new ChatTimestampBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[] {"chatSeq_", "msgTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ChatTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatTimestamp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ChatTimestamp.class, DEFAULT_INSTANCE);
    }

    public static final class ChatTimestampBuilder extends GeneratedMessageLite.Builder<ChatTimestamp, ChatTimestampBuilder> {
        public ChatTimestampBuilder() {
            super(ChatTimestamp.getDefaultInstance());
        }
        public ChatTimestampBuilder setChatSeq(long value) {
            copyOnWrite();
            ChatTimestamp.setChatSeq(instance, value);
            return this;
        }

        public ChatTimestampBuilder setMsgTime(long value) {
            copyOnWrite();
            ChatTimestamp.setMsgTime(instance, value);
            return this;
        }
    }
}
