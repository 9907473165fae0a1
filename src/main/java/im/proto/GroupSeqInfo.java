package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupSeqInfo extends GeneratedMessageLite<GroupSeqInfo, GroupSeqInfo.Builder> implements MessageLiteOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    public static final int SYS_MSG_SEQ_FIELD_NUMBER = 3;
    private static final GroupSeqInfo DEFAULT_INSTANCE = new GroupSeqInfo();
    private String groupId_ = "";
    private long msgSeq_;
    private long sysMsgSeq_;
    private static volatile Parser<GroupSeqInfo> PARSER;

    public static void setGroupId(GroupSeqInfo message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static void setMsgSeq(GroupSeqInfo message, long value) {
        message.msgSeq_ = value;
    }

    public static void setSysMsgSeq(GroupSeqInfo message, long value) {
        message.sysMsgSeq_ = value;
    }

    public static GroupSeqInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupSeqInfo, Builder> {
        public Builder() {
            super(GroupSeqInfo.getDefaultInstance());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupSeqInfo.setGroupId(instance, value);
            return this;
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            GroupSeqInfo.setMsgSeq(instance, value);
            return this;
        }

        public Builder setSysMsgSeq(long value) {
            copyOnWrite();
            GroupSeqInfo.setSysMsgSeq(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[] {"groupId_", "msgSeq_", "sysMsgSeq_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupSeqInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupSeqInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSeqInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupSeqInfo.class, DEFAULT_INSTANCE);
    }
}
