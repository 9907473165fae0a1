package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupDetail extends GeneratedMessageLite<GroupDetail, GroupDetail.GroupDetailBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupDetail DEFAULT_INSTANCE;
    public static final int GROUP_INFO_FIELD_NUMBER = 1;
    public static final int MEMBER_INFO_FIELD_NUMBER = 2;
    public static final int MSG_SEQ_INFO_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<GroupDetail> PARSER;
    private GroupInfo groupInfo_;
    private MemberInfo memberInfo_;
    private ReadSeqNo msgSeqInfo_;

    public static final class GroupDetailBuilder extends GeneratedMessageLite.Builder<GroupDetail, GroupDetailBuilder> {
        public GroupDetailBuilder(GroupDetail defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupDetail();
            case NEW_BUILDER:
                return new GroupDetailBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"groupInfo_", "memberInfo_", "msgSeqInfo_"};
                GroupDetail defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<GroupDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupDetail.class) {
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
        GroupDetail groupDetail = new GroupDetail();
        DEFAULT_INSTANCE = groupDetail;
        GeneratedMessageLite.registerDefaultInstance(GroupDetail.class, groupDetail);
    }

    public final GroupInfo getGroupInfo() {
        GroupInfo groupInfo = this.groupInfo_;
        if (groupInfo == null) {
            groupInfo = GroupInfo.getDefaultInstance();
        }
        return groupInfo;
    }

    public final MemberInfo getMemberInfo() {
        MemberInfo memberInfo = this.memberInfo_;
        if (memberInfo == null) {
            memberInfo = MemberInfo.getEmptyInstance();
        }
        return memberInfo;
    }

    public final ReadSeqNo getMsgSeqInfo() {
        ReadSeqNo readSeqNo = this.msgSeqInfo_;
        if (readSeqNo == null) {
            readSeqNo = ReadSeqNo.getEmptyInstance();
        }
        return readSeqNo;
    }
}
