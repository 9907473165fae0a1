package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupTransferReq extends
        GeneratedMessageLite<GroupTransferReq, GroupTransferReq.Builder> implements
        MessageLiteOrBuilder {
    public GroupTransferReq() {
        bizTransfer_ = ByteString.EMPTY;
        groupId_ = "";
        toUid_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupTransferReq, Builder> {
        // Construct using im.proto.GroupTransferReq.newBuilder()
        public Builder() {
            super(getDefault());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupTransferReq.setGroupId(instance, value);
            return this;
        }

        public Builder setToUid(String value) {
            copyOnWrite();
            GroupTransferReq.setToUid(instance, value);
            return this;
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupTransferReq.setBizTransfer(instance, value);
            return this;
        }
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public static final int TO_UID_FIELD_NUMBER = 2;
    private String toUid_;

    public static final int BIZ_TRANSFER_FIELD_NUMBER = 3;
    private ByteString bizTransfer_;

    public static GroupTransferReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupTransferReq();
            }

            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "toUid_",
                        "bizTransfer_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupTransferReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTransferReq.class) {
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


    private static final GroupTransferReq DEFAULT_INSTANCE;

    static {
        GroupTransferReq defaultInstance = new GroupTransferReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupTransferReq.class, defaultInstance);
    }

    private static volatile Parser<GroupTransferReq> PARSER;

    public static void setGroupId(GroupTransferReq groupTransferReq, String value) {
        groupTransferReq.getClass();
        value.getClass();
        groupTransferReq.groupId_ = value;
    }


    public static void setToUid(GroupTransferReq groupTransferReq, String value) {
        groupTransferReq.getClass();
        value.getClass();
        groupTransferReq.toUid_ = value;
    }


    public static void setBizTransfer(GroupTransferReq groupTransferReq, ByteString value) {
        groupTransferReq.getClass();
        value.getClass();
        groupTransferReq.bizTransfer_ = value;
    }

}
