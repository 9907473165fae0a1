package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public  final class RoomSessionSwitch2 extends
        GeneratedMessageLite<RoomSessionSwitch2,
                RoomSessionSwitch2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public static final int ENABLE_FIELD_NUMBER = 2;
    private boolean enable_;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.synomex.protobuf.RoomSessionSwitch2, Builder> {
        public Builder() {
            super(RoomSessionSwitch2.getDefaultInstance());
        }
        public Builder setEnable(boolean value) {
            copyOnWrite();
            RoomSessionSwitch2.setEnable(instance, value);
            return this;
        }

        public Builder setRoomSession(com.synomex.protobuf.LiveRoomSession value) {
            copyOnWrite();
            RoomSessionSwitch2.setRoomSession(instance, value);
            return this;
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.synomex.protobuf.RoomSessionSwitch2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "roomSession_",
                        "enable_",
                };
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.synomex.protobuf.RoomSessionSwitch2> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.RoomSessionSwitch2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.RoomSessionSwitch2>(DEFAULT_INSTANCE);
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


    private static final com.synomex.protobuf.RoomSessionSwitch2 DEFAULT_INSTANCE;
    static {
        RoomSessionSwitch2 defaultInstance = new RoomSessionSwitch2();
        registerDefaultInstance(
                RoomSessionSwitch2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static com.synomex.protobuf.RoomSessionSwitch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.synomex.protobuf.RoomSessionSwitch2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(
            com.synomex.protobuf.RoomSessionSwitch2 message,
            com.synomex.protobuf.LiveRoomSession value) {
        message.getClass();
        value.getClass();
        message.roomSession_ = value;
        message.bitField0_ |= 0x00000001;
    }


    public static void setEnable(
            com.synomex.protobuf.RoomSessionSwitch2 message, boolean value) {

        message.enable_ = value;
    }

    private static volatile com.google.protobuf.Parser<RoomSessionSwitch2> PARSER;
}
