package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class RedPacketClickEvent extends GeneratedMessageLite<RedPacketClickEvent, RedPacketClickEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CLICK_INFO_FIELD_NUMBER = 4;
    private static final RedPacketClickEvent DEFAULT_INSTANCE = new RedPacketClickEvent();
    private static volatile Parser<RedPacketClickEvent> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SEQ_ID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private DeviceTrackEvent clickInfo_;
    private LiveRoomSession roomSession_;
    private long seqId_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<RedPacketClickEvent, Builder> {
        public Builder() {
            super(RedPacketClickEvent.getDefaultInstance());
        }
    
        public Builder setClickInfo(DeviceTrackEvent value) {
            copyOnWrite();
            RedPacketClickEvent.setClickInfo(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RedPacketClickEvent.setRoomSession(instance, value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            RedPacketClickEvent.setSeqId(instance, value);
            return this;
        }
}

    public static RedPacketClickEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RedPacketClickEvent instance, LiveRoomSession value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.roomSession_ = value;
        instance.bitField0_ |= 1;
    }

    public static void setSeqId(RedPacketClickEvent instance, long value) {
        instance.seqId_ = value;
    }

    public static void setType(RedPacketClickEvent instance, PbRedPacketSvr.RedPacketType value) {
        Objects.requireNonNull(instance);
        instance.type_ = value.getNumber();
    }

    public static void setClickInfo(RedPacketClickEvent instance, DeviceTrackEvent value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.clickInfo_ = value;
        instance.bitField0_ |= 2;
    }

    public static RedPacketClickEvent getInstance() {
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
                return new RedPacketClickEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "roomSession_", "seqId_", "type_", "clickInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0004\u0004\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RedPacketClickEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (RedPacketClickEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(RedPacketClickEvent.class, DEFAULT_INSTANCE);
    }
}
