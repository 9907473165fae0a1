package im.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class GroupMember extends GeneratedMessageLite<GroupMember, GroupMember.GroupMemberBuilder> implements MessageLiteOrBuilder {
    public static final int CLOSE_DISTURB_FIELD_NUMBER = 7;
    private static final GroupMember DEFAULT_INSTANCE;
    public static final int EXTENSION_FIELD_NUMBER = 5;
    public static final int IS_ONLINE_FIELD_NUMBER = 6;
    public static final int JOIN_TIME_MS_FIELD_NUMBER = 4;
    private static volatile Parser<GroupMember> PARSER = null;
    public static final int ROLE_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private boolean closeDisturb_;
    private MapFieldLite<String, String> extension_ = MapFieldLite.emptyMapField();
    private boolean isOnline_;
    private long joinTimeMs_;
    private com.google.protobuf.Internal.LongList role_ = emptyLongList();
    private int roleMemoizedSerializedSize = -1;
    private String uid_ = "";

    public static final class ExtensionDefaults {
        public static final MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static final class GroupMemberBuilder extends GeneratedMessageLite.Builder<GroupMember, GroupMemberBuilder> {
        public GroupMemberBuilder() {
            super(GroupMember.getDefaultInstance());
        }

        public GroupMemberBuilder addAllRole(Iterable value) {
            copyOnWrite();
            GroupMember.addAllRole(instance, value);
            return this;
        }

        public GroupMemberBuilder setCloseDisturb(boolean value) {
            copyOnWrite();
            GroupMember.setCloseDisturb(instance, value);
            return this;
        }

        public GroupMemberBuilder setIsOnline(boolean value) {
            copyOnWrite();
            GroupMember.setIsOnline(instance, value);
            return this;
        }

        public GroupMemberBuilder setJoinTimeMs(long value) {
            copyOnWrite();
            GroupMember.setJoinTimeMs(instance, value);
            return this;
        }

        public GroupMemberBuilder setUid(String value) {
            copyOnWrite();
            GroupMember.setUid(instance, value);
            return this;
        }
    }

    static {
        GroupMember groupMember = new GroupMember();
        DEFAULT_INSTANCE = groupMember;
        GeneratedMessageLite.registerDefaultInstance(GroupMember.class, groupMember);
    }

    public static void addAllRole(GroupMember groupMember, Iterable value) {
        com.google.protobuf.Internal.LongList role = groupMember.role_;
        if (!role.isModifiable()) {
            groupMember.role_ = GeneratedMessageLite.mutableCopy(role);
        }
        AbstractMessageLite.addAll(value, groupMember.role_);
    }

    // Copies the extension map before the first write so the shared empty map stays untouched.
    public static MapFieldLite<String, String> getMutableExtensionMap(GroupMember groupMember) {
        if (!groupMember.extension_.isMutable()) {
            groupMember.extension_ = groupMember.extension_.mutableCopy();
        }
        return groupMember.extension_;
    }

    public static void setCloseDisturb(GroupMember groupMember, boolean value) {
        groupMember.closeDisturb_ = value;
    }

    public static void setIsOnline(GroupMember groupMember, boolean value) {
        groupMember.isOnline_ = value;
    }

    public static void setJoinTimeMs(GroupMember groupMember, long value) {
        groupMember.joinTimeMs_ = value;
    }

    public static void setUid(GroupMember groupMember, String value) {
        value.getClass();
        groupMember.uid_ = value;
    }

    public static GroupMember getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupMember getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupMemberBuilder newBuilder() {
        return (GroupMemberBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getCloseDisturb() {
        return this.closeDisturb_;
    }

    public final Map<String, String> getExtensionMap() {
        return Collections.unmodifiableMap(this.extension_);
    }

    public final boolean getIsOnline() {
        return this.isOnline_;
    }

    public final long getJoinTimeMs() {
        return this.joinTimeMs_;
    }

    public final com.google.protobuf.Internal.LongList getRoleList() {
        return this.role_;
    }

    public final String getUid() {
        return this.uid_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupMember();
            case NEW_BUILDER:
                return new GroupMemberBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "role_", "joinTimeMs_", "extension_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "isOnline_", "closeDisturb_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0002\u0007\u0006\u0001\u0001\u0000\u0002\u0208\u0003\u0025\u0004\u0002\u0005\u0032\u0006\u0007\u0007\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupMember> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMember.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
