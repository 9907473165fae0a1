package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserListResponse3 extends GeneratedMessageLite<UserListResponse3, UserListResponse3.Builder> implements MessageLiteOrBuilder {
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile Parser<UserListResponse3> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int UIDS_FIELD_NUMBER = 4;
    public static final int USER_LIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<RoomRelateRsp> userList_ = (Internal.ProtobufList<RoomRelateRsp>) (Internal.ProtobufList) emptyProtobufList();
    private int uidsMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.LongList uids_ = emptyLongList();

    private static final UserListResponse3 DEFAULT_INSTANCE = new UserListResponse3();

    public static UserListResponse3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final java.util.List<RoomRelateRsp> getUserList() {
        return this.userList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<UserListResponse3> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserListResponse3();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0009\u0002\u0002\u0003\u001b\u0004\u0025", new Object[] {"bitField0_", "rspHead_", "nextIndex_", "userList_", RoomRelateRsp.class, "uids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UserListResponse3.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserListResponse3, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((UserListResponse3) defaultInstance);
        }
    }

    public static UserListResponse3 fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserListResponse3 fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserListResponse3.class, DEFAULT_INSTANCE);
    }

    public static UserListResponse3 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserListResponse3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserListResponse3 parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<RoomRelateRsp> getUserListList() {
        return userList_;
    }
}
