package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

import java.util.Collections;
import java.util.Map;

public final class RoomInfoRsp2 extends GeneratedMessageLite<RoomInfoRsp2, RoomInfoRsp2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomInfoRsp2 DEFAULT_INSTANCE = new RoomInfoRsp2();
    public static final int INFO_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RoomInfoRsp2> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private MapFieldLite<Long, UserInfo> info_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomInfoRsp2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomInfoRsp2) lite);
        }
    }

    public static final class InfoDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<Long, UserInfo> infoEntryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.UINT64, Long.valueOf(0), com.google.protobuf.WireFormat.FieldType.MESSAGE, UserInfo.defaultInstance());
    }

    public final Map<Long, UserInfo> getInfoMap() {
        return Collections.unmodifiableMap(this.info_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static RoomInfoRsp2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomInfoRsp2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomInfoRsp2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomInfoRsp2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomInfoRsp2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomInfoRsp2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "info_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, 0L, com.google.protobuf.WireFormat.FieldType.MESSAGE, UserInfo.getDefaultInstance())};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomInfoRsp2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomInfoRsp2.class) {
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
        GeneratedMessageLite.registerDefaultInstance(RoomInfoRsp2.class, DEFAULT_INSTANCE);
    }
}
