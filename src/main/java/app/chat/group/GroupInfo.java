package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class GroupInfo extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CREATE_TIME_MS_FIELD_NUMBER = 5;
    private static final GroupInfo DEFAULT_INSTANCE;
    public static final int EXTENSION_FIELD_NUMBER = 7;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int LATEST_SEQ_NO_FIELD_NUMBER = 6;
    public static final int LATEST_SYS_SEQ_NO_FIELD_NUMBER = 9;
    public static final int MEMBER_COUNT_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OWNER_UID_FIELD_NUMBER = 4;
    private static volatile Parser<GroupInfo> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private long createTimeMs_;
    private MapFieldLite<String, String> extension_ = MapFieldLite.emptyMapField();
    private long latestSeqNo_;
    private long latestSysSeqNo_;
    private int memberCount_;
    private String groupId_ = "";
    private String type_ = "";
    private String name_ = "";
    private String ownerUid_ = "";

    public static final class ExtensionDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> ENTRY;

        static {
            com.google.protobuf.WireFormat.FieldType wireFormat$FieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(wireFormat$FieldType, "", wireFormat$FieldType, "");
        }
    }

    static {
        GroupInfo groupInfo = new GroupInfo();
        DEFAULT_INSTANCE = groupInfo;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo.class, groupInfo);
    }

    public static GroupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"groupId_", "type_", "name_", "ownerUid_", "createTimeMs_", "latestSeqNo_", "extension_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "memberCount_", "latestSysSeqNo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0032\u0008\u0004\u0009\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo.class) {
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

    public final long getCreateTimeMs() {
        return this.createTimeMs_;
    }

    public final Map<String, String> getExtension() {
        return Collections.unmodifiableMap(this.extension_);
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    public final long getLatestSeqNo() {
        return this.latestSeqNo_;
    }

    public final long getLatestSysSeqNo() {
        return this.latestSysSeqNo_;
    }

    public final int getMemberCount() {
        return this.memberCount_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getOwnerUid() {
        return this.ownerUid_;
    }

    public final String getType() {
        return this.type_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GroupInfo) generatedMessageLite);
        }
    }
}
