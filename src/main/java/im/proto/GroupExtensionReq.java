package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class GroupExtensionReq extends
        GeneratedMessageLite<GroupExtensionReq, GroupExtensionReq.Builder> implements
        MessageLiteOrBuilder {
    public GroupExtensionReq() {
        updateExtension_ = MapFieldLite.emptyMapField();
        groupId_ = "";
        bizTransfer_ = ByteString.EMPTY;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupExtensionReq, Builder> {
        // Construct using im.proto.GroupExtensionReq.newBuilder()
        public Builder() {
            super(getDefault());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupExtensionReq.setGroupId(instance, value);
            return this;
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupExtensionReq.setBizTransfer(instance, value);
            return this;
        }
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public static final int UPDATE_EXTENSION_FIELD_NUMBER = 2;

    public static final class UpdateExtensionDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }

    @SuppressWarnings("serial")
    private MapFieldLite<
            String, String> updateExtension_;


    public static final int BIZ_TRANSFER_FIELD_NUMBER = 3;
    private ByteString bizTransfer_;

    private static final GroupExtensionReq DEFAULT_INSTANCE;

    static {
        GroupExtensionReq defaultInstance = new GroupExtensionReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupExtensionReq.class, defaultInstance);
    }

    public static GroupExtensionReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupExtensionReq> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MapFieldLite mutableUpdateExtension(GroupExtensionReq message) {
        if (!message.updateExtension_.isMutable()) {
            message.updateExtension_ =
                    message.updateExtension_.mutableCopy();
        }
        return message.updateExtension_;
    }

    public static void setGroupId(GroupExtensionReq groupExtensionReq, String value) {
        groupExtensionReq.getClass();
        value.getClass();
        groupExtensionReq.groupId_ = value;
    }


    public static void setBizTransfer(GroupExtensionReq groupExtensionReq, ByteString value) {
        groupExtensionReq.getClass();
        value.getClass();
        groupExtensionReq.bizTransfer_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupExtensionReq();
            }

            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "updateExtension_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                        "bizTransfer_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002\u0032\u0003\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupExtensionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupExtensionReq.class) {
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

}
