package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RoomResponse extends
        GeneratedMessageLite<RoomResponse,
                RoomResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        ResponseHead result = rspHead_;
        return result == null ? ResponseHead.getDefaultInstance() :
                result;
    }

    public static final int ROOM_FIELD_NUMBER = 2;
    private RoomEntryInfo room_;

    public RoomEntryInfo getRoom() {
        RoomEntryInfo result = room_;
        return result == null ? RoomEntryInfo.getDefaultInstance() :
                result;
    }

    public static final int REC_DESC_FIELD_NUMBER = 3;
    private String recDesc_ = "";

    public String getRecDesc() {
        return recDesc_;
    }
    public static RoomResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RoomResponse, Builder> {
        public Builder(RoomResponse message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "room_",
                        "recDesc_",
                };
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0208";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RoomResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RoomResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RoomResponse DEFAULT_INSTANCE;

    static {
        RoomResponse defaultInstance = new RoomResponse();
        registerDefaultInstance(
                RoomResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static RoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomResponse> PARSER;

}
