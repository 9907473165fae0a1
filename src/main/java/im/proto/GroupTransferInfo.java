package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class GroupTransferInfo extends GeneratedMessageLite<GroupTransferInfo, GroupTransferInfo.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 2;
    private static final GroupTransferInfo DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<GroupTransferInfo> PARSER;
    private ByteString bizTransfer_ = ByteString.EMPTY;
    private String groupId_ = "";

    static {
        GroupTransferInfo groupTransferInfo = new GroupTransferInfo();
        DEFAULT_INSTANCE = groupTransferInfo;
        GeneratedMessageLite.registerDefaultInstance(GroupTransferInfo.class, groupTransferInfo);
    }

    public static void setBizTransfer(GroupTransferInfo groupTransferInfo, ByteString value) {
        groupTransferInfo.getClass();
        value.getClass();
        groupTransferInfo.bizTransfer_ = value;
    }

    public static void setGroupId(GroupTransferInfo groupTransferInfo, String value) {
        groupTransferInfo.getClass();
        value.getClass();
        groupTransferInfo.groupId_ = value;
    }

    public static GroupTransferInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new GroupTransferInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[] {"groupId_", "bizTransfer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GroupTransferInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTransferInfo.class) {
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
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupTransferInfo, Builder> {
        public Builder() {
            super(GroupTransferInfo.getDefaultInstance());
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupTransferInfo.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupTransferInfo.setGroupId(instance, value);
            return this;
        }
    }
}
