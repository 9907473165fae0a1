package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserListPageRsp extends GeneratedMessageLite<UserListPageRsp, UserListPageRsp.Builder> implements MessageLiteOrBuilder {
    private static final UserListPageRsp DEFAULT_INSTANCE;
    public static final int NEXT_INDEX_FIELD_NUMBER = 2;
    private static volatile Parser<UserListPageRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int UIDS_FIELD_NUMBER = 4;
    public static final int USER_LIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private long nextIndex_;
    private ResponseHead rspHead_;
    private int uidsMemoizedSerializedSize = -1;
    private Internal.ProtobufList<RoomRelateRsp> userList_ = (Internal.ProtobufList<RoomRelateRsp>) (Internal.ProtobufList) emptyProtobufList();
    private com.google.protobuf.Internal.LongList uids_ = emptyLongList();

    public static final class Builder extends GeneratedMessageLite.Builder<UserListPageRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserListPageRsp) lite);
        }
    }

    public final long getNextIndex() {
        return this.nextIndex_;
    }

    public final ResponseHead getRspHead() {
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    public final com.google.protobuf.Internal.LongList getUids() {
        return this.uids_;
    }

    public final java.util.List<RoomRelateRsp> getUserList() {
        return this.userList_;
    }

    static {
        UserListPageRsp userListPageRsp = new UserListPageRsp();
        DEFAULT_INSTANCE = userListPageRsp;
        GeneratedMessageLite.registerDefaultInstance(UserListPageRsp.class, userListPageRsp);
    }

    public static UserListPageRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserListPageRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserListPageRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserListPageRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "rspHead_", "nextIndex_", "userList_", RoomRelateRsp.class, "uids_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0009\u0002\u0002\u0003\u001b\u0004\u0025", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserListPageRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserListPageRsp.class) {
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

    public java.util.List<Long> getUidsList() {
        return uids_;
    }
    public java.util.List<RoomRelateRsp> getUserListList() {
        return userList_;
    }
}
