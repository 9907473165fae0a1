package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupSessionClose extends GeneratedMessageLite<GroupSessionClose, GroupSessionClose.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 3;
    public static final int CLOSE_FIELD_NUMBER = 2;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final GroupSessionClose DEFAULT_INSTANCE = new GroupSessionClose();
    private boolean close_;
    private String groupId_ = "";
    private ByteString bizTransfer_ = ByteString.EMPTY;
    private static volatile Parser<GroupSessionClose> PARSER;

    public static void setBizTransfer(GroupSessionClose message, ByteString value) {
        value.getClass();
        message.bizTransfer_ = value;
    }

    public static void setClose(GroupSessionClose message, boolean value) {
        message.close_ = value;
    }

    public static void setGroupId(GroupSessionClose message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static GroupSessionClose getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupSessionClose, Builder> {
        public Builder() {
            super(GroupSessionClose.getDefaultInstance());
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupSessionClose.setBizTransfer(instance, value);
            return this;
        }

        public Builder setClose(boolean value) {
            copyOnWrite();
            GroupSessionClose.setClose(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupSessionClose.setGroupId(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\n", new Object[] {"groupId_", "close_", "bizTransfer_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupSessionClose();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupSessionClose> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSessionClose.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GroupSessionClose.class, DEFAULT_INSTANCE);
    }
}
