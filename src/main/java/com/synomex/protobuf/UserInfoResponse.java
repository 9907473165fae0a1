package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserInfoResponse extends GeneratedMessageLite<UserInfoResponse, UserInfoResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserInfoResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserInfoResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private RoomRelateRsp userInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfoResponse, UserInfoResponse.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserInfoResponse) lite);
        }
    }

    static {
        UserInfoResponse userInfoResponse = new UserInfoResponse();
        DEFAULT_INSTANCE = userInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(UserInfoResponse.class, userInfoResponse);
    }

    public static UserInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoResponse fromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
        return (UserInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final RoomRelateRsp getUserInfo() {
        RoomRelateRsp roomRelateRsp = this.userInfo_;
        return roomRelateRsp == null ? RoomRelateRsp.getDefaultInstance() : roomRelateRsp;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "userInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoResponse.class) {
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
}
