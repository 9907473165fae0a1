package com.synomex.protobuf;

public final class RoomSessionMessage2 extends com.google.protobuf.GeneratedMessageLite<RoomSessionMessage2, RoomSessionMessage2.RoomSessionMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder
{
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final class RoomSessionMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomSessionMessage2, RoomSessionMessageBuilder> {
        public RoomSessionMessageBuilder() {
            super(RoomSessionMessage2.getDefaultInstance());
        }

    
        public RoomSessionMessageBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionMessage2.setRoomSession(instance, value);
            return this;
        }
}
    private static final RoomSessionMessage2 DEFAULT_INSTANCE;
    static {
        RoomSessionMessage2 defaultInstance = new RoomSessionMessage2();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RoomSessionMessage2.class, defaultInstance);
    }
    /**
     * @return An instance of this message type.
     */
    public static RoomSessionMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private LiveRoomSession roomSession_;

    public static void setRoomSession(RoomSessionMessage2 message, LiveRoomSession value) {
        value.getClass();
        message.roomSession_ = value;
        message.bitField0_ |= 1;
    }



    public static RoomSessionMessage2 emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSessionMessageBuilder newBuilder() {
        return (RoomSessionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomSessionMessage2();
            }
            case NEW_BUILDER: {
                return new RoomSessionMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RoomSessionMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RoomSessionMessage2>(DEFAULT_INSTANCE);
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
    private static volatile com.google.protobuf.Parser<RoomSessionMessage2> PARSER;

}
