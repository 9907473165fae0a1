package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class UserInfoPageResponse extends GeneratedMessageLite<UserInfoPageResponse, UserInfoPageResponse.Builder> implements M_2 {
    private int bitField0_;
    private static final UserInfoPageResponse DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile U_2<UserInfoPageResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_LIST_FIELD_NUMBER = 3;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private w_2.g_2<UserProfileCard> userInfoList_ = (w_2.g_2<UserProfileCard>) (w_2.g_2) X_2.d;

    public static UserInfoPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoPageResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoPageResponse) GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoPageResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserInfoPageResponse) GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final w_2.g_2 getUserInfoList() {
        return this.userInfoList_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoPageResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "nextIndex_", "userInfoList_", UserProfileCard.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<UserInfoPageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoPageResponse.class) {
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
        UserInfoPageResponse userInfoPageResponse = new UserInfoPageResponse();
        DEFAULT_INSTANCE = userInfoPageResponse;
        GeneratedMessageLite.H(UserInfoPageResponse.class, userInfoPageResponse);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<UserInfoPageResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
