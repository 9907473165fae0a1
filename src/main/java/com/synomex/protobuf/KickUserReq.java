package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class KickUserReq extends GeneratedMessageLite<KickUserReq, KickUserReq.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public KickUserReq() {}

    public static KickUserReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static final int USER_TYPE_FIELD_NUMBER = 3;
    private int userType_;

    public static final int LANG_FIELD_NUMBER = 4;
    private String lang_ = "";

    public static final int PRE_KICK_FIELD_NUMBER = 5;
    private boolean preKick_;

    public static final int KICK_MINUTES_FIELD_NUMBER = 6;
    private int kickMinutes_;

    public static final int REASON_FIELD_NUMBER = 7;
    private int reason_;

    public static void setRoomSession(KickUserReq requestParams, LiveRoomSession value) {
        value.getClass();
        requestParams.roomSession_ = value;
        requestParams.bitField0_ |= 0x00000001;
    }

    public static void setUid(KickUserReq requestParams, long value) {
        requestParams.uid_ = value;
    }

    public static void setKickMinutes(KickUserReq requestParams, int value) {
        requestParams.kickMinutes_ = value;
    }

    public static KickUserReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KickUserReq, Builder> {
        public Builder() {
            super(KickUserReq.getDefaultInstance());
        }
    
        public Builder setKickMinutes(int value) {
            copyOnWrite();
            KickUserReq.setKickMinutes(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            KickUserReq.setRoomSession(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            KickUserReq.setUid(instance, value);
            return this;
        }
}

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KickUserReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "bitField0_",
                                "roomSession_",
                                "uid_",
                                "userType_",
                                "lang_",
                                "preKick_",
                                "kickMinutes_",
                                "reason_",
                        };
                String info =
                        "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0004\u0004\u0208\u0005\u0007\u0006\u0004\u0007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<KickUserReq> parser = PARSER;
                if (parser == null) {
                    synchronized (KickUserReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<KickUserReq>(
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

    private static final KickUserReq DEFAULT_INSTANCE;
    static {
        KickUserReq defaultInstance = new KickUserReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KickUserReq.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<KickUserReq> PARSER;
}
