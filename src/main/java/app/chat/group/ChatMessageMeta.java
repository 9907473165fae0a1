package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatMessageMeta extends GeneratedMessageLite<ChatMessageMeta, ChatMessageMeta.Builder> implements MessageLiteOrBuilder {
    public static final int CHAT_SEQ_FIELD_NUMBER = 3;
    public static final int FROM_UID_FIELD_NUMBER = 2;
    private static final ChatMessageMeta DEFAULT_INSTANCE;
    public static final int MSG_TIME_FIELD_NUMBER = 4;
    public static final int OP_UID_FIELD_NUMBER = 1;
    private static volatile Parser<ChatMessageMeta> PARSER;
    private long chatSeq_;
    private long msgTime_;
    private String opUid_ = "";
    private String fromUid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessageMeta, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ChatMessageMeta) lite);
        }
    }

    public long getChatSeq() {
        return this.chatSeq_;
    }

    public String getFromUid() {
        return this.fromUid_;
    }

    public long getMsgTime() {
        return this.msgTime_;
    }

    public static ChatMessageMeta fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (ChatMessageMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessageMeta();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0002", new Object[] {"opUid_", "fromUid_", "chatSeq_", "msgTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatMessageMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessageMeta.class) {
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
        ChatMessageMeta defaultInstance = new ChatMessageMeta();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatMessageMeta.class, defaultInstance);
    }
}
