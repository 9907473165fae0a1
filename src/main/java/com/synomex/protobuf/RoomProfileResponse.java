package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RoomProfileResponse extends GeneratedMessageLite<RoomProfileResponse, RoomProfileResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomProfileResponse DEFAULT_INSTANCE;
    public static final int ROOM_PROFILE_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<RoomProfileResponse> PARSER;
    private int bitField0_;
    private LiveRoomInfo roomProfile_;
    private ResponseHead rspHead_;

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomProfileResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "roomProfile_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomProfileResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RoomProfileResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomProfileResponse) lite);
        }
    }

    static {
        RoomProfileResponse room = new RoomProfileResponse();
        DEFAULT_INSTANCE = room;
        GeneratedMessageLite.registerDefaultInstance(RoomProfileResponse.class, room);
    }

    public static RoomProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomProfileResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomProfileResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final LiveRoomInfo getRoomProfile() {
        LiveRoomInfo liveRoomInfo = this.roomProfile_;
        return liveRoomInfo == null ? LiveRoomInfo.defaultInstance() : liveRoomInfo;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }
}
