package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupMessageSeq extends
        GeneratedMessageLite<GroupMessageSeq, GroupMessageSeq.Builder> implements
        MessageLiteOrBuilder {
    public GroupMessageSeq() {
        groupId_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupMessageSeq, Builder> {
        // Construct using im.proto.GroupMessageSeq.newBuilder()
        public Builder() {
            super(getDefault());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupMessageSeq.setGroupId(instance, value);
            return this;
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            GroupMessageSeq.setMsgSeq(instance, value);
            return this;
        }

        public Builder setMsgTime(long value) {
            copyOnWrite();
            GroupMessageSeq.setMsgTime(instance, value);
            return this;
        }
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    private long msgSeq_;

    public static final int MSG_TIME_FIELD_NUMBER = 3;
    private long msgTime_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupMessageSeq();
            }

            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "msgSeq_",
                        "msgTime_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupMessageSeq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMessageSeq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GroupMessageSeq DEFAULT_INSTANCE;

    static {
        GroupMessageSeq defaultInstance = new GroupMessageSeq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupMessageSeq.class, defaultInstance);
    }

    public static GroupMessageSeq getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupMessageSeq> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGroupId(GroupMessageSeq groupMessageSeq, String value) {
        groupMessageSeq.getClass();
        value.getClass();
        groupMessageSeq.groupId_ = value;
    }


    public static void setMsgSeq(GroupMessageSeq groupMessageSeq, long value) {

        groupMessageSeq.msgSeq_ = value;
    }


    public static void setMsgTime(GroupMessageSeq groupMessageSeq, long value) {

        groupMessageSeq.msgTime_ = value;
    }

}
