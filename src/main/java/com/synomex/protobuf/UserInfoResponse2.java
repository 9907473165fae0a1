package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoResponse2 extends GeneratedMessageLite<UserInfoResponse2, UserInfoResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final UserInfoResponse2 DEFAULT_INSTANCE;
    public static final int EXTRA_USER_INFO_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<UserInfoResponse2> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private AvatarPhotoWall extraUserInfo_;
    private ResponseHead rspHead_;
    private UserInfo userInfo_;

    public static UserInfoResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoResponse2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoResponse2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserInfoResponse2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final AvatarPhotoWall getExtraUserInfo() {
        AvatarPhotoWall avatarPhotoWall = this.extraUserInfo_;
        return avatarPhotoWall == null ? AvatarPhotoWall.getDefaultInstance() : avatarPhotoWall;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final UserInfo getUserInfo() {
        UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UserInfo.defaultInstance() : userInfo;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", new Object[] {"bitField0_", "rspHead_", "userInfo_", "extraUserInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserInfoResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoResponse2.class) {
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
        UserInfoResponse2 userInfoResponse2 = new UserInfoResponse2();
        DEFAULT_INSTANCE = userInfoResponse2;
        GeneratedMessageLite.registerDefaultInstance(UserInfoResponse2.class, userInfoResponse2);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfoResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserInfoResponse2) lite);
        }
    }
}
