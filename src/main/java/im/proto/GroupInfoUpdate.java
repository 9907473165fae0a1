package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class GroupInfoUpdate extends
        GeneratedMessageLite<GroupInfoUpdate, GroupInfoUpdate.Builder> implements
        MessageLiteOrBuilder {
    public GroupInfoUpdate() {
        updateExtension_ = MapFieldLite.emptyMapField();
        bizTransfer_ = ByteString.EMPTY;
        groupId_ = "";
        name_ = "";
        type_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupInfoUpdate, Builder> {
        // Construct using im.proto.GroupInfoUpdate.newBuilder()
        public Builder() {
            super(getDefault());
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupInfoUpdate.setGroupId(instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            GroupInfoUpdate.setName(instance, value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            GroupInfoUpdate.setType(instance, value);
            return this;
        }

        public Builder putAllUpdateExtension(java.util.Map<String, String> values) {
            copyOnWrite();
            GroupInfoUpdate.mutableUpdateExtension(instance).putAll(values);
            return this;
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupInfoUpdate.setBizTransfer(instance, value);
            return this;
        }
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public static final int UPDATE_EXTENSION_FIELD_NUMBER = 3;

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


    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;


    public static final int TYPE_FIELD_NUMBER = 5;
    private String type_;
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 4;
    private ByteString bizTransfer_;
    private static final GroupInfoUpdate DEFAULT_INSTANCE;
    private int bitField0_;

    static {
        GroupInfoUpdate defaultInstance = new GroupInfoUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupInfoUpdate.class, defaultInstance);
    }

    public static GroupInfoUpdate getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupInfoUpdate> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfoUpdate();
            }

            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "groupId_",
                        "name_",
                        "updateExtension_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                        "bizTransfer_",
                        "type_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0032\u0004\n\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfoUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfoUpdate.class) {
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

    public static MapFieldLite mutableUpdateExtension(GroupInfoUpdate message) {
        if (!message.updateExtension_.isMutable()) {
            message.updateExtension_ =
                    message.updateExtension_.mutableCopy();
        }
        return message.updateExtension_;
    }

    public static void setGroupId(GroupInfoUpdate groupInfoUpdate, String value) {
        groupInfoUpdate.getClass();
        value.getClass();
        groupInfoUpdate.groupId_ = value;
    }


    public static void setName(GroupInfoUpdate groupInfoUpdate, String value) {
        groupInfoUpdate.getClass();
        value.getClass();
        groupInfoUpdate.bitField0_ |= 0x00000001;
        groupInfoUpdate.name_ = value;
    }


    public static void setType(GroupInfoUpdate groupInfoUpdate, String value) {
        groupInfoUpdate.getClass();
        value.getClass();
        groupInfoUpdate.bitField0_ |= 0x00000002;
        groupInfoUpdate.type_ = value;
    }


    public static void setBizTransfer(GroupInfoUpdate groupInfoUpdate, ByteString value) {
        groupInfoUpdate.getClass();
        value.getClass();
        groupInfoUpdate.bizTransfer_ = value;
    }

}
