package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomStreamInfo extends GeneratedMessageLite<RoomStreamInfo, RoomStreamInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomStreamInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RoomStreamInfo> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int STREAM_TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int streamType_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomStreamInfo, Builder> {
        public Builder() {
            super(RoomStreamInfo.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomStreamInfo.setRoomSession(instance, value);
            return this;
        }
        public Builder setStreamType(PbAudioCommon.StreamType value) {
            copyOnWrite();
            RoomStreamInfo.setStreamType(instance, value);
            return this;
        }
    }

    static {
        RoomStreamInfo instance = new RoomStreamInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RoomStreamInfo.class, instance);
    }

    public static RoomStreamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomStreamInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomStreamInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u0004", new Object[] {"bitField0_", "roomSession_", "streamType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomStreamInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomStreamInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static void setRoomSession(RoomStreamInfo roomStreamInfo, LiveRoomSession value){
        roomStreamInfo.getClass();
        value.getClass();
        roomStreamInfo.roomSession_ = value;
        roomStreamInfo.bitField0_ |= 1;
    }

    public static void setStreamType(RoomStreamInfo roomStreamInfo, PbAudioCommon.StreamType value){
        roomStreamInfo.getClass();
        roomStreamInfo.streamType_ = value.getNumber();
    }
}
