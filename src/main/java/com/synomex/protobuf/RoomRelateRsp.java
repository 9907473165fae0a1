package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RoomRelateRsp extends
        GeneratedMessageLite<RoomRelateRsp, RoomRelateRsp.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public RoomRelateRsp() {
    }

    private int bitField0_;
    public static final int RELATE_STATUS_FIELD_NUMBER = 1;
    private int relateStatus_;

    public final int getRelateStatus() {
        return relateStatus_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private UserInfo user_;

    public final UserInfo getUser() {
        return user_ == null ? UserInfo.defaultInstance() : user_;
    }

    public static final int ROOM_FIELD_NUMBER = 3;
    private LiveRoomSession room_;

    public final LiveRoomSession getRoom() {
        return room_ == null ? LiveRoomSession.defaultInstance() : room_;
    }

    public static final int IS_NEW_FIELD_NUMBER = 4;
    private boolean isNew_;

    public final boolean getIsNew() {
        return isNew_;
    }

    public static final int ROOM_LOCK_FIELD_NUMBER = 5;
    private boolean roomLock_;

    public final boolean getRoomLock() {
        return roomLock_;
    }

    public static RoomRelateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomRelateRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomRelateRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomRelateRsp parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomRelateRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomRelateRsp) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomRelateRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "relateStatus_",
                        "user_",
                        "room_",
                        "isNew_",
                        "roomLock_",
                };
                String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0009\u0004\u0007\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RoomRelateRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomRelateRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RoomRelateRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final RoomRelateRsp DEFAULT_INSTANCE;

    static {
        RoomRelateRsp defaultInstance = new RoomRelateRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomRelateRsp.class,
                defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<RoomRelateRsp> PARSER;
}
