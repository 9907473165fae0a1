package com.synomex.protobuf;

import app.proto.game.GameEntry;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class RoomListRsp extends GeneratedMessageLite<RoomListRsp, RoomListRsp.RoomListRspBuilder> implements M_2 {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int ROOMS_FIELD_NUMBER = 3;
    private com.google.protobuf.w_2.g_2<RoomEntryInfo> rooms_;
    public static final int REC_DESC_FIELD_NUMBER = 4;
    private String recDesc_;
    public static final int GAME_LIST_FIELD_NUMBER = 5;
    private com.google.protobuf.w_2.g_2<GameEntry> gameList_;

    private static final RoomListRsp DEFAULT_INSTANCE = new RoomListRsp();
    private static volatile U_2<RoomListRsp> PARSER;

    public RoomListRsp() {
        this.rooms_ = (com.google.protobuf.w_2.g_2<RoomEntryInfo>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
        this.recDesc_ = "";
        // both lists start out as the same shared empty list
        this.gameList_ = (com.google.protobuf.w_2.g_2<GameEntry>) (com.google.protobuf.w_2.g_2) this.rooms_;
    }

    public static RoomListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static RoomListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public final int getType() {
        return this.type_;
    }

    public final com.google.protobuf.w_2.g_2 getRooms() {
        return this.rooms_;
    }

    public final String getRecDesc() {
        return this.recDesc_;
    }

    public final com.google.protobuf.w_2.g_2 getGameList() {
        return this.gameList_;
    }

    static {
        GeneratedMessageLite.H(RoomListRsp.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListRsp();
            case NEW_BUILDER:
                return new RoomListRsp.RoomListRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "", "type_", "rooms_", RoomEntryInfo.class, "recDesc_", "gameList_", GameEntry.class};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                U_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class RoomListRspBuilder extends a_2<RoomListRsp, RoomListRsp.RoomListRspBuilder> {
        public RoomListRspBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
