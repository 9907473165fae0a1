package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupInfoMessage extends GeneratedMessageLite<GroupInfoMessage, GroupInfoMessage.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_ATTRIBUTE_FIELD_NUMBER = 4;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int GROUP_INFO_FIELD_NUMBER = 3;
    private static final GroupInfoMessage DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfoMessage> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    private GroupInfo groupInfo_;
    private String groupId_ = "";
    private String uid_ = "";
    private ByteString bizAttribute_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfoMessage, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupInfoMessage) lite);
        }
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public String getUid() {
        return this.uid_;
    }

    public GroupInfo getGroupInfo() {
        return this.groupInfo_ == null ? GroupInfo.getDefaultInstance() : this.groupInfo_;
    }

    public ByteString getBizAttribute() {
        return this.bizAttribute_;
    }

    public static GroupInfoMessage fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfoMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0009\u0004\n", new Object[] {"groupId_", "uid_", "groupInfo_", "bizAttribute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfoMessage.class) {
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
        GroupInfoMessage defaultInstance = new GroupInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfoMessage.class, defaultInstance);
    }
}
