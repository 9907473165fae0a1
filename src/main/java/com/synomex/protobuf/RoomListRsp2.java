package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

import java.util.Collections;
import java.util.Map;

public final class RoomListRsp2 extends GeneratedMessageLite<RoomListRsp2, RoomListRsp2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomListRsp2 DEFAULT_INSTANCE = new RoomListRsp2();
    public static final int HAS_MORE_FIELD_NUMBER = 3;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RoomListRsp2> PARSER = null;
    public static final int ROOMS_FIELD_NUMBER = 4;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean hasMore_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private com.google.protobuf.Internal.ProtobufList<RoomInfo> rooms_ = (com.google.protobuf.Internal.ProtobufList<RoomInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomListRsp2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomListRsp2) lite);
        }
    }

    public static final class PageContextDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<String, String> pageContextEntryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public final boolean getHasMore() {
        return this.hasMore_;
    }

    public final Map<String, String> getPageContextMap() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public final java.util.List<RoomInfo> getRoomsList() {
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
        return (RoomListRsp2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomListRsp2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomListRsp2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListRsp2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "hasMore_", "rooms_", RoomInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u0032\u0003\u0007\u0004\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomListRsp2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListRsp2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(RoomListRsp2.class, DEFAULT_INSTANCE);
    }
}
