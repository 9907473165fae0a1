package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.RawMessageInfo;

import java.util.Collections;
import java.util.Map;

public final class GroupInfo extends GeneratedMessageLite<GroupInfo, Builder> implements M_2 {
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
            WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
            ENTRY = new com.google.protobuf.MapEntryLite<>(wireFormat$FieldType, "", wireFormat$FieldType, "");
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
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] strArr = {"groupId_", "type_", "name_", "ownerUid_", "createTimeMs_", "latestSeqNo_", "extension_", ExtensionDefaults.ENTRY, "memberCount_", "latestSysSeqNo_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", strArr);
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
            super(generatedMessageLite);
        }
    }
}
