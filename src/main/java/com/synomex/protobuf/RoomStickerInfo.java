package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomStickerInfo extends GeneratedMessageLite<RoomStickerInfo, RoomStickerInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final RoomStickerInfo DEFAULT_INSTANCE;
    private static volatile Parser<RoomStickerInfo> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int STICKER_INFO_FIELD_NUMBER = 2;
    private Sticker stickerInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomStickerInfo, Builder> {
        public Builder() {
            super(RoomStickerInfo.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomStickerInfo.setRoomSession(instance, value);
            return this;
        }

        public Builder setStickerInfo(Sticker value) {
            copyOnWrite();
            RoomStickerInfo.setStickerInfo(instance, value);
            return this;
        }
    }

    public static RoomStickerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomStickerInfo roomStickerInfo, LiveRoomSession liveRoomSession) {
        roomStickerInfo.getClass();
        liveRoomSession.getClass();
        roomStickerInfo.roomSession_ = liveRoomSession;
        roomStickerInfo.bitField0_ |= 1;
    }

    public static void setStickerInfo(RoomStickerInfo roomStickerInfo, Sticker sticker) {
        roomStickerInfo.getClass();
        sticker.getClass();
        roomStickerInfo.stickerInfo_ = sticker;
        roomStickerInfo.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<RoomStickerInfo> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RoomStickerInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"bitField0_", "roomSession_", "stickerInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomStickerInfo> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RoomStickerInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomStickerInfo roomStickerInfo = new RoomStickerInfo();
        DEFAULT_INSTANCE = roomStickerInfo;
        GeneratedMessageLite.registerDefaultInstance(RoomStickerInfo.class, roomStickerInfo);
    }
}
