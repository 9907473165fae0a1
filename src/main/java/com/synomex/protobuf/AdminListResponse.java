package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class AdminListResponse extends GeneratedMessageLite<AdminListResponse, AdminListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADMIN_COUNT_LIMIT_FIELD_NUMBER = 3;
    public static final int ADMIN_LIST_FIELD_NUMBER = 2;
    private static final AdminListResponse DEFAULT_INSTANCE = new AdminListResponse();
    private static volatile com.google.protobuf.Parser<AdminListResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int adminCountLimit_;
    private com.google.protobuf.Internal.ProtobufList<UserProfile3> adminList_ = (com.google.protobuf.Internal.ProtobufList<UserProfile3>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private int bitField0_;
    private ResponseHead rspHead_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdminListResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdminListResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((AdminListResponse) generatedMessageLite);
        }
    }

    public static AdminListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdminListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdminListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getAdminCountLimit() {
        return this.adminCountLimit_;
    }

    public final java.util.List<UserProfile3> getAdminList() {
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdminListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "adminList_", UserProfile3.class, "adminCountLimit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<AdminListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdminListResponse.class) {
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

    public java.util.List<UserProfile3> getAdminListList() {
        return adminList_;
    }
}
