package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomProfileResp
        extends GeneratedMessageLite<RoomProfileResp, RoomProfileResp.Builder> implements MessageLiteOrBuilder {
    private static final RoomProfileResp DEFAULT_INSTANCE = new RoomProfileResp();
    public static final int ROOM_PROFILE_FIELD_NUMBER = 1;
    private static volatile Parser<RoomProfileResp> PARSER;
    private int bitField0_;
    private LiveRoomInfo roomProfile_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<RoomProfileResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomProfileResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomProfileResp.class, DEFAULT_INSTANCE);
    }

    public static RoomProfileResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static RoomProfileResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final LiveRoomInfo getRoomProfile() {
        LiveRoomInfo roomProfile = this.roomProfile_;
        return roomProfile == null ? LiveRoomInfo.defaultInstance() : roomProfile;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomProfileResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "roomProfile_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomProfileResp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomProfileResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
