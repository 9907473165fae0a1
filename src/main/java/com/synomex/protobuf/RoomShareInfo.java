package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomShareInfo extends GeneratedMessageLite<RoomShareInfo, RoomShareInfo.Builder> implements MessageLiteOrBuilder {
    public static final int COVER_FIELD_NUMBER = 5;
    public static final int DESC_FIELD_NUMBER = 4;
    public static final int MATERIAL_FIELD_NUMBER = 2;
    private static volatile Parser<RoomShareInfo> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int STREAM_ID_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 3;
    private static final RoomShareInfo DEFAULT_INSTANCE = new RoomShareInfo();
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private String material_ = "";
    private String title_ = "";
    private String desc_ = "";
    private String cover_ = "";
    private String streamId_ = "";

    public final String getMaterial() {
        return this.material_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getDesc() {
        return this.desc_;
    }

    public final String getCover() {
        return this.cover_;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    public final LiveRoomSession getRoomSession() {
        LiveRoomSession liveRoomSession = this.roomSession_;
        return liveRoomSession == null ? LiveRoomSession.defaultInstance() : liveRoomSession;
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomShareInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[] {"bitField0_", "roomSession_", "material_", "title_", "desc_", "cover_", "streamId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomShareInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomShareInfo.class) {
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

    public static RoomShareInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomShareInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RoomShareInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomShareInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomShareInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomShareInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomShareInfo) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomShareInfo.class, DEFAULT_INSTANCE);
    }
}
