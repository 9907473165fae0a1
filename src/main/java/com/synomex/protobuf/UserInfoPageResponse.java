package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class UserInfoPageResponse extends GeneratedMessageLite<UserInfoPageResponse, UserInfoPageResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final UserInfoPageResponse DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<UserInfoPageResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_LIST_FIELD_NUMBER = 3;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<UserProfileCard> userInfoList_ = (com.google.protobuf.Internal.ProtobufList<UserProfileCard>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static UserInfoPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoPageResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoPageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoPageResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserInfoPageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final java.util.List<UserProfileCard> getUserInfoList() {
        return this.userInfoList_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoPageResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0002\u0003\u001b", new Object[] {"bitField0_", "rspHead_", "nextIndex_", "userInfoList_", UserProfileCard.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserInfoPageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoPageResponse.class) {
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

    static {
        UserInfoPageResponse userInfoPageResponse = new UserInfoPageResponse();
        DEFAULT_INSTANCE = userInfoPageResponse;
        GeneratedMessageLite.registerDefaultInstance(UserInfoPageResponse.class, userInfoPageResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfoPageResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserInfoPageResponse) lite);
        }
    }

    public java.util.List<UserProfileCard> getUserInfoListList() {
        return userInfoList_;
    }
}
