package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class GroupInfo2 extends
        GeneratedMessageLite<GroupInfo2, GroupInfo2.Builder> implements
        MessageLiteOrBuilder {
    public GroupInfo2() {
        extension_ = MapFieldLite.emptyMapField();
        groupId_ = "";
        type_ = "";
        name_ = "";
        ownerUid_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupInfo2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupInfo2) lite);
        }

    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;

    public static final int OWNER_UID_FIELD_NUMBER = 4;
    private String ownerUid_;

    public static final int CREATE_TIME_MS_FIELD_NUMBER = 5;
    private long createTimeMs_;

    public static final int LATEST_SEQ_NO_FIELD_NUMBER = 6;
    private long latestSeqNo_;

    public static final int EXTENSION_FIELD_NUMBER = 7;

    public static final class ExtensionDefaultEntryHolder {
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
            String, String> extension_;


    public static final int MEMBER_COUNT_FIELD_NUMBER = 8;
    private int memberCount_;

    public static final int LATEST_SYS_SEQ_NO_FIELD_NUMBER = 9;
    private long latestSysSeqNo_;

    private static final GroupInfo2 DEFAULT_INSTANCE;

    static {
        GroupInfo2 defaultInstance = new GroupInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupInfo2.class, defaultInstance);
    }

    public static GroupInfo2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupInfo2> PARSER;

    public final String getGroupId() {
        return groupId_;
    }

    public final String getType() {
        return type_;
    }

    public final String getName() {
        return name_;
    }

    public final String getOwnerUid() {
        return ownerUid_;
    }

    public final long getCreateTimeMs() {
        return createTimeMs_;
    }

    public final long getLatestSeqNo() {
        return latestSeqNo_;
    }

    public final int getMemberCount() {
        return memberCount_;
    }

    public final long getLatestSysSeqNo() {
        return latestSysSeqNo_;
    }

    public final Map<String, String> getExtensionMap() {
        return Collections.unmodifiableMap(
                extension_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfo2();
            }

            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "type_",
                        "name_",
                        "ownerUid_",
                        "createTimeMs_",
                        "latestSeqNo_",
                        "extension_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                        "memberCount_",
                        "latestSysSeqNo_",
                };
                String info =
                        "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0032\u0008\u0004\u0009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo2.class) {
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
