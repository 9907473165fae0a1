package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * UserListPage 一页用户列表的数据实体类
 */
public final class UserListPage extends GeneratedMessageLite<UserListPage, UserListPage.Builder> implements com.google.protobuf.M_2 {
    private static final UserListPage DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.U_2<UserListPage> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_LIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private com.google.protobuf.w_2.g_2<UserProfile3> userInfoList_;

    public static final class Builder extends GeneratedMessageLite.a_2<UserListPage, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    static {
        UserListPage instance = new UserListPage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(UserListPage.class, instance);
    }

    public UserListPage() {
        this.userInfoList_ = (com.google.protobuf.w_2.g_2<UserProfile3>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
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

    public final com.google.protobuf.w_2.g_2<UserProfile3> getUserInfoList() {
        return this.userInfoList_;
    }

    public static UserListPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserListPage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static UserListPage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "", "nextIndex_", "userInfoList_", UserProfile3.class};
                UserListPage defaultInstance = DEFAULT_INSTANCE;
                return new com.google.protobuf.Y_2(defaultInstance, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UserListPage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.U_2<UserListPage> parser = PARSER;
                if (parser == null) {
                    Class<UserListPage> lock = UserListPage.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
}
