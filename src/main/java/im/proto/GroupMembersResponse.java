package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GroupMembersResponse extends GeneratedMessageLite<GroupMembersResponse, GroupMembersResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupMembersResponse DEFAULT_INSTANCE;
    public static final int GROUP_MEMBER_INFOS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GroupMembersResponse> PARSER;
    public static final int REMAIN_UIDS_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<GroupMember> groupMemberInfos_;
    private com.google.protobuf.Internal.ProtobufList<String> remainUids_;
    private RspHead rspHead_;

    public GroupMembersResponse() {
        this.groupMemberInfos_ = (com.google.protobuf.Internal.ProtobufList<GroupMember>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        // both lists start out as the same shared empty list
        this.remainUids_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) this.groupMemberInfos_;
    }

    static {
        DEFAULT_INSTANCE = new GroupMembersResponse();
        GeneratedMessageLite.registerDefaultInstance(GroupMembersResponse.class, DEFAULT_INSTANCE);
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    public static GroupMembersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupMembersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupMembersResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_", "groupMemberInfos_", GroupMember.class, "remainUids_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0009\u0002\u001b\u0003\u021a", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<GroupMembersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMembersResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMembersResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GroupMembersResponse) lite);
        }
    }

    public final com.google.protobuf.Internal.ProtobufList<GroupMember> getGroupMemberInfosList() {
        return this.groupMemberInfos_;
    }

    public final com.google.protobuf.Internal.ProtobufList<String> getRemainUidsList() {
        return this.remainUids_;
    }
}
