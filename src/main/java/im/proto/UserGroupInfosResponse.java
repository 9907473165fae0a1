package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserGroupInfosResponse extends GeneratedMessageLite<UserGroupInfosResponse, UserGroupInfosResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserGroupInfosResponse DEFAULT_INSTANCE;
    public static final int REMAIN_GROUP_IDS_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_GROUP_INFOS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<UserGroupInfosResponse> PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> remainGroupIds_;
    private RspHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<GroupSnapshot> userGroupInfos_;

    public UserGroupInfosResponse() {
        this.userGroupInfos_ = (com.google.protobuf.Internal.ProtobufList<GroupSnapshot>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        // both lists start out as the same shared empty list
        this.remainGroupIds_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) this.userGroupInfos_;
    }

    static {
        DEFAULT_INSTANCE = new UserGroupInfosResponse();
        GeneratedMessageLite.registerDefaultInstance(UserGroupInfosResponse.class, DEFAULT_INSTANCE);
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    public static UserGroupInfosResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserGroupInfosResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserGroupInfosResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"rspHead_", "userGroupInfos_", GroupSnapshot.class, "remainGroupIds_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0009\u0002\u001b\u0003\u021a", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<UserGroupInfosResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupInfosResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserGroupInfosResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserGroupInfosResponse) lite);
        }
    }

    public final com.google.protobuf.Internal.ProtobufList<GroupSnapshot> getUserGroupInfosList() {
        return this.userGroupInfos_;
    }

    public final com.google.protobuf.Internal.ProtobufList<String> getRemainGroupIdsList() {
        return this.remainGroupIds_;
    }
}
