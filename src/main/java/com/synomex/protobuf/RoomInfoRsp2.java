package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat$FieldType;

import java.util.Collections;
import java.util.Map;

public final class RoomInfoRsp2 extends GeneratedMessageLite<RoomInfoRsp2, RoomInfoRsp2.Builder> implements com.google.protobuf.M_2 {
    private static final RoomInfoRsp2 DEFAULT_INSTANCE = new RoomInfoRsp2();
    public static final int INFO_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.U_2<RoomInfoRsp2> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private MapFieldLite<Long, UserInfo> info_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.a_2<RoomInfoRsp2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    public static final class InfoDefaultEntryHolder {
        public static final com.google.protobuf.F_2<Long, UserInfo> infoEntryDefault = new com.google.protobuf.F_2<>(WireFormat$FieldType.UINT64, Long.valueOf(0), WireFormat$FieldType.MESSAGE, UserInfo.defaultInstance());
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
        return (RoomInfoRsp2) GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static RoomInfoRsp2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomInfoRsp2) GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomInfoRsp2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "", "info_", InfoDefaultEntryHolder.infoEntryDefault};
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<RoomInfoRsp2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomInfoRsp2.class) {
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
        GeneratedMessageLite.H(RoomInfoRsp2.class, DEFAULT_INSTANCE);
    }
}
