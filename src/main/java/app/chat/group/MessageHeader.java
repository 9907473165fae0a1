package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageHeader extends GeneratedMessageLite<MessageHeader, MessageHeader.Builder> implements MessageLiteOrBuilder {
    private static final MessageHeader DEFAULT_INSTANCE;
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<MessageHeader> PARSER = null;
    public static final int SENDER_BIZ_FIELD_NUMBER = 2;
    private int msgType_;
    private int senderBiz_;
    // The push source (2, 3 ... as ImDataDispatcher maps it); the tree does not give this field, 3 is the next free number.
    public static final int SOURCE_FIELD_NUMBER = 3;
    private int source_;

    public static final class Builder extends GeneratedMessageLite.Builder<MessageHeader, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((MessageHeader) lite);
        }
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public int getSource() {
        return this.source_;
    }

    public static MessageHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageHeader();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[] {"msgType_", "senderBiz_", "source_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageHeader.class) {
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
        MessageHeader defaultInstance = new MessageHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageHeader.class, defaultInstance);
    }
}
