package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupMuteUser extends GeneratedMessageLite<GroupMuteUser, GroupMuteUser.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 4;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MUTE_TIME_MS_FIELD_NUMBER = 3;
    public static final int MUTE_UID_FIELD_NUMBER = 2;
    private static final GroupMuteUser DEFAULT_INSTANCE = new GroupMuteUser();
    private String groupId_ = "";
    private String muteUid_ = "";
    private long muteTimeMs_;
    private ByteString bizTransfer_ = ByteString.EMPTY;
    private static volatile Parser<GroupMuteUser> PARSER;

    public static void setBizTransfer(GroupMuteUser message, ByteString value) {
        value.getClass();
        message.bizTransfer_ = value;
    }

    public static void setGroupId(GroupMuteUser message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static void setMuteTimeMs(GroupMuteUser message, long value) {
        message.muteTimeMs_ = value;
    }

    public static void setMuteUid(GroupMuteUser message, String value) {
        value.getClass();
        message.muteUid_ = value;
    }

    public static GroupMuteUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMuteUser, Builder> {
        public Builder() {
            super(GroupMuteUser.getDefaultInstance());
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupMuteUser.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupMuteUser.setGroupId(instance, value);
            return this;
        }

        public Builder setMuteTimeMs(long value) {
            copyOnWrite();
            GroupMuteUser.setMuteTimeMs(instance, value);
            return this;
        }

        public Builder setMuteUid(String value) {
            copyOnWrite();
            GroupMuteUser.setMuteUid(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\n", new Object[] {"groupId_", "muteUid_", "muteTimeMs_", "bizTransfer_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupMuteUser();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupMuteUser> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMuteUser.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupMuteUser.class, DEFAULT_INSTANCE);
    }
}
