package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserGroupsResponse extends GeneratedMessageLite<UserGroupsResponse, UserGroupsResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserGroupsResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserGroupsResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_GROUP_INFOS_FIELD_NUMBER = 2;
    private RspHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<GroupDetail> userGroupInfos_;

    public UserGroupsResponse() {
        this.userGroupInfos_ = (com.google.protobuf.Internal.ProtobufList<GroupDetail>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new UserGroupsResponse();
        GeneratedMessageLite.registerDefaultInstance(UserGroupsResponse.class, DEFAULT_INSTANCE);
    }

    public static UserGroupsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserGroupsResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_", "userGroupInfos_", GroupDetail.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<UserGroupsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupsResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserGroupsResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserGroupsResponse) lite);
        }
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    public final com.google.protobuf.Internal.ProtobufList<GroupDetail> getUserGroupInfosList() {
        return this.userGroupInfos_;
    }
}
