package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class RoomBanInfo extends
        GeneratedMessageLite<
                RoomBanInfo, RoomBanInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int IS_BAN_FIELD_NUMBER = 2;
    private boolean isBan_;
    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;

    /**
     * Dispatches the runtime's operations for this message type.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.synomex.protobuf.RoomBanInfo();
            }
            case NEW_BUILDER: {
                return new com.synomex.protobuf.RoomBanInfo.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "roomSession_",
                        "isBan_",
                        "uid_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.synomex.protobuf.RoomBanInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.RoomBanInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.RoomBanInfo>(DEFAULT_INSTANCE);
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

    private static final com.synomex.protobuf.RoomBanInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.synomex.protobuf.RoomBanInfo();
        GeneratedMessageLite.registerDefaultInstance(
                RoomBanInfo.class, DEFAULT_INSTANCE);
    }

    public static com.synomex.protobuf.RoomBanInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.synomex.protobuf.RoomBanInfo> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.synomex.protobuf.RoomBanInfo, Builder> {
        public Builder() {
            super(com.synomex.protobuf.RoomBanInfo.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomBanInfo.setRoomSession(instance, value);
            return this;
        }
        public Builder setIsBan(boolean value) {
            copyOnWrite();
            RoomBanInfo.setIsBan(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            RoomBanInfo.setUid(instance, value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomBanInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomBanInfo message, LiveRoomSession value) {
        value.getClass();
        message.roomSession_ = value;
        message.bitField0_ |= 0x00000001;
    }

    public static void setIsBan(RoomBanInfo message, boolean value) {
        message.isBan_ = value;
    }

    public static void setUid(RoomBanInfo message, long value) {
        message.uid_ = value;
    }

}
