package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MsgWithClientTime extends GeneratedMessageLite<MsgWithClientTime, MsgWithClientTime.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENT_TIME_FIELD_NUMBER = 2;
    public static final int MSG_FIELD_NUMBER = 1;
    private static final MsgWithClientTime DEFAULT_INSTANCE = new MsgWithClientTime();
    private ChatMessage msg_;
    private long clientTime_;
    private static volatile Parser<MsgWithClientTime> PARSER;

    public static void setClientTime(MsgWithClientTime message, long value) {
        message.clientTime_ = value;
    }

    public static void setMsg(MsgWithClientTime message, ChatMessage value) {
        message.msg_ = value;
    }

    public static MsgWithClientTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MsgWithClientTime, Builder> {
        public Builder() {
            super(MsgWithClientTime.getDefaultInstance());
        }

        public Builder setClientTime(long value) {
            copyOnWrite();
            MsgWithClientTime.setClientTime(instance, value);
            return this;
        }

        public Builder setMsg(ChatMessage value) {
            copyOnWrite();
            MsgWithClientTime.setMsg(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0002", new Object[] {"msg_", "clientTime_"});
            case NEW_MUTABLE_INSTANCE:
                return new MsgWithClientTime();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsgWithClientTime> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgWithClientTime.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MsgWithClientTime.class, DEFAULT_INSTANCE);
    }
}
