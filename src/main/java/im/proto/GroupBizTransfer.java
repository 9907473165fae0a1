package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupBizTransfer extends GeneratedMessageLite<GroupBizTransfer, GroupBizTransfer.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 2;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final GroupBizTransfer DEFAULT_INSTANCE = new GroupBizTransfer();
    private String groupId_ = "";
    private ByteString bizTransfer_ = ByteString.EMPTY;
    private static volatile Parser<GroupBizTransfer> PARSER;

    public static void setBizTransfer(GroupBizTransfer message, ByteString value) {
        value.getClass();
        message.bizTransfer_ = value;
    }

    public static void setGroupId(GroupBizTransfer message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static GroupBizTransfer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupBizTransfer, Builder> {
        public Builder() {
            super(GroupBizTransfer.getDefaultInstance());
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupBizTransfer.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupBizTransfer.setGroupId(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[] {"groupId_", "bizTransfer_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupBizTransfer();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupBizTransfer> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupBizTransfer.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupBizTransfer.class, DEFAULT_INSTANCE);
    }
}
