package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat$FieldType;

import java.util.Collections;
import java.util.Map;

public final class RoomListRsp2 extends GeneratedMessageLite<RoomListRsp2, RoomListRsp2.Builder> implements com.google.protobuf.M_2 {
    private static final RoomListRsp2 DEFAULT_INSTANCE = new RoomListRsp2();
    public static final int HAS_MORE_FIELD_NUMBER = 3;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.U_2<RoomListRsp2> PARSER = null;
    public static final int ROOMS_FIELD_NUMBER = 4;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean hasMore_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private com.google.protobuf.w_2.g_2<RecRoomItem> rooms_ = (com.google.protobuf.w_2.g_2<RecRoomItem>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.a_2<RoomListRsp2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    public static final class PageContextDefaultEntryHolder {
        public static final com.google.protobuf.F_2<String, String> pageContextEntryDefault = new com.google.protobuf.F_2<>(WireFormat$FieldType.STRING, "", WireFormat$FieldType.STRING, "");
    }

    public final boolean getHasMore() {
        return this.hasMore_;
    }

    public final Map<String, String> getPageContextMap() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public final com.google.protobuf.w_2.g_2 getRoomsList() {
        return this.rooms_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static RoomListRsp2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomListRsp2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomListRsp2) GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static RoomListRsp2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomListRsp2) GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListRsp2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "", "pageContext_", PageContextDefaultEntryHolder.pageContextEntryDefault, "hasMore_", "rooms_", RecRoomItem.class};
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<RoomListRsp2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListRsp2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.H(RoomListRsp2.class, DEFAULT_INSTANCE);
    }
}
