package com.synomex.protobuf;

public final class SeatActionMessage extends com.google.protobuf.GeneratedMessageLite<SeatActionMessage, SeatActionMessage.SeatActionMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {


    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final class SeatActionMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SeatActionMessage, SeatActionMessageBuilder> {
        public SeatActionMessageBuilder() {
            super(SeatActionMessage.getDefaultInstance());
        }

        public SeatActionMessageBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            SeatActionMessage.setRoomSession(instance, value);
            return this;
        }
        public SeatActionMessageBuilder setAct(int value) {
            copyOnWrite();
            SeatActionMessage.setAct(instance, value);
            return this;
        }

        public SeatActionMessageBuilder setSeatNo(int value) {
            copyOnWrite();
            SeatActionMessage.setSeatNo(instance, value);
            return this;
        }
    }

    public static final int SEAT_NO_FIELD_NUMBER = 2;

    public static final int ACT_FIELD_NUMBER = 3;
    private static final SeatActionMessage DEFAULT_INSTANCE;
    static {
        SeatActionMessage defaultInstance = new SeatActionMessage();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SeatActionMessage.class, defaultInstance);
    }
    /**
     * @return An instance of this message type.
     */
    public static SeatActionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int seatNo_;
    private int act_;


    public static void setRoomSession(SeatActionMessage message, LiveRoomSession value) {
        value.getClass();
        message.roomSession_ = value;
        message.bitField0_ |= 1;
    }


    public static void setSeatNo(SeatActionMessage message, int value) {

        message.seatNo_ = value;
    }

    public static void setAct(SeatActionMessage message, int value) {

        message.act_ = value;
    }


    public static SeatActionMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatActionMessageBuilder newBuilder() {
        return (SeatActionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SeatActionMessage();
            }
            case NEW_BUILDER: {
                return new SeatActionMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "seatNo_",
                        "act_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0004";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SeatActionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatActionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SeatActionMessage>(DEFAULT_INSTANCE);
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


    // The parser to use for this class's messages.
    private static volatile com.google.protobuf.Parser<SeatActionMessage> PARSER;
}
