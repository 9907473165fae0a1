package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * UserListPage 一页用户列表的数据实体类
 */
public final class UserListPage extends GeneratedMessageLite<UserListPage, UserListPage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserListPage DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<UserListPage> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_LIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<UserProfile3> userInfoList_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserListPage, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserListPage) lite);
        }
    }

    static {
        UserListPage instance = new UserListPage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserListPage.class, instance);
    }

    public UserListPage() {
        this.userInfoList_ = (com.google.protobuf.Internal.ProtobufList<UserProfile3>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    public final ResponseHead getRspHead() {
        if (this.rspHead_ == null) {
            return ResponseHead.getDefaultInstance();
        }
        ResponseHead rspHead = this.rspHead_;
        return rspHead;
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final com.google.protobuf.Internal.ProtobufList<UserProfile3> getUserInfoList() {
        return this.userInfoList_;
    }

    public static UserListPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserListPage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserListPage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "nextIndex_", "userInfoList_", UserProfile3.class};
                UserListPage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0002\u0003\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UserListPage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.Parser<UserListPage> parser = PARSER;
                if (parser == null) {
                    Class<UserListPage> lock = UserListPage.class;
                    synchronized (lock) {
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

    public java.util.List<UserProfile3> getUserInfoListList() {
        return userInfoList_;
    }
}
