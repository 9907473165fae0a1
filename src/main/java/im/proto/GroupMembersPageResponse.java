package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GroupMembersPageResponse extends GeneratedMessageLite<GroupMembersPageResponse, GroupMembersPageResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 3;
    private static final GroupMembersPageResponse DEFAULT_INSTANCE;
    public static final int GROUP_MEMBER_INFOS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GroupMembersPageResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private long cursor_;
    private com.google.protobuf.Internal.ProtobufList<MemberInfo> groupMemberInfos_;
    private RspHead rspHead_;

    public GroupMembersPageResponse() {
        this.groupMemberInfos_ = (com.google.protobuf.Internal.ProtobufList<MemberInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new GroupMembersPageResponse();
        GeneratedMessageLite.registerDefaultInstance(GroupMembersPageResponse.class, DEFAULT_INSTANCE);
    }

    public final long getCursor() {
        return this.cursor_;
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    public static GroupMembersPageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupMembersPageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupMembersPageResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_", "groupMemberInfos_", MemberInfo.class, "cursor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0002", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<GroupMembersPageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMembersPageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMembersPageResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupMembersPageResponse) lite);
        }
    }

    public final com.google.protobuf.Internal.ProtobufList<MemberInfo> getGroupMemberInfosList() {
        return this.groupMemberInfos_;
    }
}
