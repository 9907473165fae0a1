package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupMsgReadInfo extends GeneratedMessageLite<GroupMsgReadInfo, GroupMsgReadInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BITMAP_FIELD_NUMBER = 3;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    private static final GroupMsgReadInfo DEFAULT_INSTANCE = new GroupMsgReadInfo();
    private long bitmap_;
    private long msgSeq_;
    private String groupId_ = "";
    private static volatile Parser<GroupMsgReadInfo> PARSER;

    public static void setBitmap(GroupMsgReadInfo message, long value) {
        message.bitmap_ = value;
    }

    public static void setGroupId(GroupMsgReadInfo message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static void setMsgSeq(GroupMsgReadInfo message, long value) {
        message.msgSeq_ = value;
    }

    public static GroupMsgReadInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMsgReadInfo, Builder> {
        public Builder() {
            super(GroupMsgReadInfo.getDefaultInstance());
        }

        public Builder setBitmap(long value) {
            copyOnWrite();
            GroupMsgReadInfo.setBitmap(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupMsgReadInfo.setGroupId(instance, value);
            return this;
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            GroupMsgReadInfo.setMsgSeq(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[] {"groupId_", "msgSeq_", "bitmap_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupMsgReadInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupMsgReadInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMsgReadInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupMsgReadInfo.class, DEFAULT_INSTANCE);
    }
}
