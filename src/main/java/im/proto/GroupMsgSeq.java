package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupMsgSeq extends GeneratedMessageLite<GroupMsgSeq, GroupMsgSeq.Builder> implements MessageLiteOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    private static final GroupMsgSeq DEFAULT_INSTANCE = new GroupMsgSeq();
    private String groupId_ = "";
    private long msgSeq_;
    private static volatile Parser<GroupMsgSeq> PARSER;

    public static void setGroupId(GroupMsgSeq message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static void setMsgSeq(GroupMsgSeq message, long value) {
        message.msgSeq_ = value;
    }

    public static GroupMsgSeq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMsgSeq, Builder> {
        public Builder() {
            super(GroupMsgSeq.getDefaultInstance());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupMsgSeq.setGroupId(instance, value);
            return this;
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            GroupMsgSeq.setMsgSeq(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[] {"groupId_", "msgSeq_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupMsgSeq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupMsgSeq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMsgSeq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupMsgSeq.class, DEFAULT_INSTANCE);
    }
}
