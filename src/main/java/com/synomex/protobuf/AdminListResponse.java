package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class AdminListResponse extends GeneratedMessageLite<AdminListResponse, AdminListResponse.Builder> implements M_2 {
    public static final int ADMIN_COUNT_LIMIT_FIELD_NUMBER = 3;
    public static final int ADMIN_LIST_FIELD_NUMBER = 2;
    private static final AdminListResponse DEFAULT_INSTANCE = new AdminListResponse();
    private static volatile U_2<AdminListResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int adminCountLimit_;
    private w_2.g_2<UserProfile3> adminList_ = (w_2.g_2<UserProfile3>) (w_2.g_2) X_2.d;
    private int bitField0_;
    private ResponseHead rspHead_;

    static {
        GeneratedMessageLite.H(AdminListResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends a_2<AdminListResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    public static AdminListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdminListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static AdminListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bytes);
    }

    public final int getAdminCountLimit() {
        return this.adminCountLimit_;
    }

    public final w_2.g_2 getAdminList() {
        return this.adminList_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdminListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "", "adminList_", UserProfile3.class, "adminCountLimit_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<AdminListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdminListResponse.class) {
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
