package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupSnapshot extends GeneratedMessageLite<GroupSnapshot, GroupSnapshot.GroupSnapshotBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupSnapshot DEFAULT_INSTANCE;
    public static final int GROUP_INFO_FIELD_NUMBER = 1;
    public static final int MEMBER_INFO_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GroupSnapshot> PARSER;
    private GroupInfo2 groupInfo_;
    private GroupMember memberInfo_;

    public static final class GroupSnapshotBuilder extends GeneratedMessageLite.Builder<GroupSnapshot, GroupSnapshotBuilder> {
        public GroupSnapshotBuilder(GroupSnapshot defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupSnapshot();
            case NEW_BUILDER:
                return new GroupSnapshotBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"groupInfo_", "memberInfo_"};
                GroupSnapshot defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<GroupSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSnapshot.class) {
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
        GroupSnapshot groupSnapshot = new GroupSnapshot();
        DEFAULT_INSTANCE = groupSnapshot;
        GeneratedMessageLite.registerDefaultInstance(GroupSnapshot.class, groupSnapshot);
    }

    public final GroupInfo2 getGroupInfo() {
        GroupInfo2 groupInfo2 = this.groupInfo_;
        if (groupInfo2 == null) {
            groupInfo2 = GroupInfo2.getDefault();
        }
        return groupInfo2;
    }

    public final GroupMember getMemberInfo() {
        GroupMember groupMember = this.memberInfo_;
        if (groupMember == null) {
            groupMember = GroupMember.getEmptyInstance();
        }
        return groupMember;
    }
}
