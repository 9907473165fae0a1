package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupBizMessage extends GeneratedMessageLite<GroupBizMessage, GroupBizMessage.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_ATTRIBUTE_FIELD_NUMBER = 3;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final GroupBizMessage DEFAULT_INSTANCE;
    private static volatile Parser<GroupBizMessage> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    private ByteString bizAttribute_ = ByteString.EMPTY;
    private String groupId_ = "";
    private String uid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GroupBizMessage, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupBizMessage) lite);
        }
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getBizAttribute() {
        return this.bizAttribute_;
    }

    public static GroupBizMessage fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (GroupBizMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupBizMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\n", new Object[] {"groupId_", "uid_", "bizAttribute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupBizMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupBizMessage.class) {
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
        GroupBizMessage defaultInstance = new GroupBizMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupBizMessage.class, defaultInstance);
    }
}
