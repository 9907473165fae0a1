package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class BanMicReq extends GeneratedMessageLite<BanMicReq, BanMicReq.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BanMicReq() {}

    public static BanMicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public static final int SEAT_NO_FIELD_NUMBER = 2;
    private int seatNo_;

    public static final int BAN_MIC_FIELD_NUMBER = 3;
    private boolean banMic_;


    public static void setRoomSession(BanMicReq requestParams, LiveRoomSession value) {
        value.getClass();
        requestParams.roomSession_ = value;
        requestParams.bitField0_ |= 0x00000001;
    }

    public static void setSeatNo(BanMicReq requestParams, int value) {
        requestParams.seatNo_ = value;
    }

    public static void setBanMic(BanMicReq requestParams, boolean value) {
        requestParams.banMic_ = value;
    }

    public static BanMicReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BanMicReq, Builder> {
        public Builder() {
            super(BanMicReq.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            BanMicReq.setRoomSession(instance, value);
            return this;
        }
        public Builder setBanMic(boolean value) {
            copyOnWrite();
            BanMicReq.setBanMic(instance, value);
            return this;
        }

        public Builder setSeatNo(int value) {
            copyOnWrite();
            BanMicReq.setSeatNo(instance, value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BanMicReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "bitField0_",
                                "roomSession_",
                                "seatNo_",
                                "banMic_",
                        };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BanMicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BanMicReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<BanMicReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final BanMicReq DEFAULT_INSTANCE;
    static {
        BanMicReq defaultInstance = new BanMicReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BanMicReq.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<BanMicReq> PARSER;
}
