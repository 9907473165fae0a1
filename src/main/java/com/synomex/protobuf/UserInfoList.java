package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class UserInfoList extends GeneratedMessageLite<UserInfoList, UserInfoList.Builder> implements M_2 {
    private static final UserInfoList DEFAULT_INSTANCE = new UserInfoList();
    private static volatile U_2<UserInfoList> PARSER = null;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private w_2.g_2<UserProfile3> userInfo_ = (w_2.g_2<UserProfile3>) (w_2.g_2) X_2.d;

    public static UserInfoList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final w_2.g_2 getUserInfo() {
        return this.userInfo_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"userInfo_", UserProfile3.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<UserInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoList.class) {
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

    static {
        GeneratedMessageLite.H(UserInfoList.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<UserInfoList, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
