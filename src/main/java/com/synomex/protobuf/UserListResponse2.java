package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserListResponse2 extends GeneratedMessageLite<UserListResponse2, UserListResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UserListResponse2 DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_LIST_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<UserListResponse2> PARSER;
    private int bitField0_;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<UserProfile3> userList_ = (com.google.protobuf.Internal.ProtobufList<UserProfile3>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserListResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0002\u0003\u001b", new Object[] {"bitField0_", "rspHead_", "nextIndex_", "userList_", UserProfile3.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserListResponse2.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserListResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserListResponse2) lite);
        }
    }

    static {
        UserListResponse2 response2 = new UserListResponse2();
        DEFAULT_INSTANCE = response2;
        GeneratedMessageLite.registerDefaultInstance(UserListResponse2.class, response2);
    }

    public static UserListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserListResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserListResponse2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final com.google.protobuf.Internal.ProtobufList<UserProfile3> getUserListList() {
        return this.userList_;
    }
}
