package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class CreateGroupRequest extends GeneratedMessageLite<CreateGroupRequest, CreateGroupRequest.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BIZ_TRANSFER_FIELD_NUMBER = 7;
    public static final int EXTENSION_FIELD_NUMBER = 6;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int INIT_MEMBERS_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OWNER_UID_FIELD_NUMBER = 4;
    private static final CreateGroupRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CreateGroupRequest> PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 2;
    private ByteString bizTransfer_ = ByteString.EMPTY;
    private MapFieldLite<String, String> extension_ = MapFieldLite.emptyMapField();
    private String groupId_ = "";
    private com.google.protobuf.Internal.ProtobufList<GroupMember> initMembers_ =
            (com.google.protobuf.Internal.ProtobufList<GroupMember>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private String name_ = "";
    private String ownerUid_ = "";
    private long requestId_;
    private String type_ = "";

    static {
        CreateGroupRequest createGroupRequest = new CreateGroupRequest();
        DEFAULT_INSTANCE = createGroupRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateGroupRequest.class, createGroupRequest);
    }

    public static void addInitMembers(CreateGroupRequest createGroupRequest, GroupMember groupMember) {
        createGroupRequest.getClass();
        groupMember.getClass();
        com.google.protobuf.Internal.ProtobufList<GroupMember> initMembers = createGroupRequest.initMembers_;
        if (!initMembers.isModifiable()) {
            createGroupRequest.initMembers_ = GeneratedMessageLite.mutableCopy(initMembers);
        }
        createGroupRequest.initMembers_.add(groupMember);
    }

    public static MapFieldLite internalGetMutableExtension(CreateGroupRequest createGroupRequest) {
        if (!createGroupRequest.extension_.isMutable()) {
            createGroupRequest.extension_ = createGroupRequest.extension_.mutableCopy();
        }
        return createGroupRequest.extension_;
    }

    public static void setBizTransfer(CreateGroupRequest createGroupRequest, ByteString value) {
        createGroupRequest.getClass();
        value.getClass();
        createGroupRequest.bizTransfer_ = value;
    }

    public static void setGroupId(CreateGroupRequest createGroupRequest, String value) {
        createGroupRequest.getClass();
        value.getClass();
        createGroupRequest.groupId_ = value;
    }

    public static void setName(CreateGroupRequest createGroupRequest, String value) {
        createGroupRequest.getClass();
        value.getClass();
        createGroupRequest.name_ = value;
    }

    public static void setOwnerUid(CreateGroupRequest createGroupRequest, String value) {
        createGroupRequest.getClass();
        value.getClass();
        createGroupRequest.ownerUid_ = value;
    }

    public static void setRequestId(CreateGroupRequest createGroupRequest, long requestId) {
        createGroupRequest.requestId_ = requestId;
    }

    public static void setType(CreateGroupRequest createGroupRequest, String value) {
        createGroupRequest.getClass();
        value.getClass();
        createGroupRequest.type_ = value;
    }

    public static CreateGroupRequest getDefaultInstance() {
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
                return new CreateGroupRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0032\u0007\n\u0008\u001b", new Object[] {"groupId_", "type_", "name_", "ownerUid_", "requestId_", "extension_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "bizTransfer_", "initMembers_", GroupMember.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<CreateGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupRequest, Builder> {
        public Builder() {
            super(CreateGroupRequest.getDefaultInstance());
        }

        public Builder addInitMembers(GroupMember value) {
            copyOnWrite();
            CreateGroupRequest.addInitMembers(instance, value);
            return this;
        }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            CreateGroupRequest.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            CreateGroupRequest.setGroupId(instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            CreateGroupRequest.setName(instance, value);
            return this;
        }

        public Builder setOwnerUid(String value) {
            copyOnWrite();
            CreateGroupRequest.setOwnerUid(instance, value);
            return this;
        }

        public Builder setRequestId(long value) {
            copyOnWrite();
            CreateGroupRequest.setRequestId(instance, value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            CreateGroupRequest.setType(instance, value);
            return this;
        }
    }

    public static final class ExtensionDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> extensionEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            extensionEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }
}
