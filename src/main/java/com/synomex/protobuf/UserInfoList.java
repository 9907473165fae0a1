package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class UserInfoList extends GeneratedMessageLite<UserInfoList, UserInfoList.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserInfoList DEFAULT_INSTANCE = new UserInfoList();
    private static volatile com.google.protobuf.Parser<UserInfoList> PARSER = null;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<UserProfile3> userInfo_ = (com.google.protobuf.Internal.ProtobufList<UserProfile3>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static UserInfoList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final java.util.List<UserProfile3> getUserInfo() {
        return this.userInfo_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[] {"userInfo_", UserProfile3.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoList.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserInfoList.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfoList, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserInfoList) lite);
        }
    }

    public java.util.List<UserProfile3> getUserInfoList() {
        return userInfo_;
    }
}
