package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupMsgReadNotice extends GeneratedMessageLite<GroupMsgReadNotice, GroupMsgReadNotice.Builder> implements MessageLiteOrBuilder {
    public static final int BITMAP_FIELD_NUMBER = 3;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    private static final GroupMsgReadNotice DEFAULT_INSTANCE = new GroupMsgReadNotice();
    private long bitmap_;
    private long msgSeq_;
    private String groupId_ = "";
    private static volatile Parser<GroupMsgReadNotice> PARSER;

    public static void setBitmap(GroupMsgReadNotice message, long value) {
        message.bitmap_ = value;
    }

    public static void setGroupId(GroupMsgReadNotice message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static void setMsgSeq(GroupMsgReadNotice message, long value) {
        message.msgSeq_ = value;
    }

    public static GroupMsgReadNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMsgReadNotice, Builder> {
        public Builder() {
            super(GroupMsgReadNotice.getDefaultInstance());
        }

        public Builder setBitmap(long value) {
            copyOnWrite();
            GroupMsgReadNotice.setBitmap(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupMsgReadNotice.setGroupId(instance, value);
            return this;
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            GroupMsgReadNotice.setMsgSeq(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[] {"groupId_", "msgSeq_", "bitmap_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupMsgReadNotice();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupMsgReadNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMsgReadNotice.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupMsgReadNotice.class, DEFAULT_INSTANCE);
    }
}
