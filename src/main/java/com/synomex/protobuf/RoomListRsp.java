package com.synomex.protobuf;

import app.proto.game.GameEntry;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomListRsp extends GeneratedMessageLite<RoomListRsp, RoomListRsp.RoomListRspBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int ROOMS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<RoomEntryInfo> rooms_;
    public static final int REC_DESC_FIELD_NUMBER = 4;
    private String recDesc_;
    public static final int GAME_LIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<GameEntry> gameList_;

    private static final RoomListRsp DEFAULT_INSTANCE = new RoomListRsp();
    private static volatile com.google.protobuf.Parser<RoomListRsp> PARSER;

    public RoomListRsp() {
        this.rooms_ = (com.google.protobuf.Internal.ProtobufList<RoomEntryInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        this.recDesc_ = "";
        // both lists start out as the same shared empty list
        this.gameList_ = (com.google.protobuf.Internal.ProtobufList<GameEntry>) (com.google.protobuf.Internal.ProtobufList) this.rooms_;
    }

    public static RoomListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getType() {
        return this.type_;
    }

    public final java.util.List<RoomEntryInfo> getRooms() {
        return this.rooms_;
    }

    public final String getRecDesc() {
        return this.recDesc_;
    }

    public final java.util.List<GameEntry> getGameList() {
        return this.gameList_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomListRsp.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListRsp();
            case NEW_BUILDER:
                return new RoomListRsp.RoomListRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "type_", "rooms_", RoomEntryInfo.class, "recDesc_", "gameList_", GameEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0009\u0002\u0004\u0003\u001b\u0004\u0208\u0005\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ResponseHead getRspHead(){
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    public static final class RoomListRspBuilder extends GeneratedMessageLite.Builder<RoomListRsp, RoomListRsp.RoomListRspBuilder> {
        public RoomListRspBuilder(GeneratedMessageLite defaultInstance) {
            super((RoomListRsp) defaultInstance);
        }
    }

    public java.util.List<GameEntry> getGameListList() {
        return gameList_;
    }
    public java.util.List<RoomEntryInfo> getRoomsList() {
        return rooms_;
    }
    public int getTypeValue() {
        return type_;
    }
}
