package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecRoomResp
        extends GeneratedMessageLite<RecRoomResp, RecRoomResp.Builder> implements MessageLiteOrBuilder {
    private static final RecRoomResp DEFAULT_INSTANCE = new RecRoomResp();
    public static final int REC_ROOM_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile Parser<RecRoomResp> PARSER;
    private int bitField0_;
    private RoomInfo recRoom_;
    private ResponseHead rspHead_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<RecRoomResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RecRoomResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RecRoomResp.class, DEFAULT_INSTANCE);
    }

    public static RecRoomResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecRoomResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static RecRoomResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final RoomInfo getRecRoom() {
        RoomInfo recRoom = this.recRoom_;
        return recRoom == null ? RoomInfo.getDefaultInstance() : recRoom;
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecRoomResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "recRoom_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecRoomResp> parser = PARSER;
                if (parser == null) {
                    synchronized (RecRoomResp.class) {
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
