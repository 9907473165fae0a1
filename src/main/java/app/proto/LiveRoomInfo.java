package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LiveRoomInfo extends GeneratedMessageLite<LiveRoomInfo, LiveRoomInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int LIVE_TYPE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final LiveRoomInfo DEFAULT_INSTANCE;
    private static volatile Parser<LiveRoomInfo> PARSER;
    private int liveType_;
    private long uid_;

    static {
        LiveRoomInfo liveRoomInfo = new LiveRoomInfo();
        DEFAULT_INSTANCE = liveRoomInfo;
        GeneratedMessageLite.registerDefaultInstance(LiveRoomInfo.class, liveRoomInfo);
    }

    public static LiveRoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(LiveRoomInfo liveRoomInfo, long uid) {
        liveRoomInfo.uid_ = uid;
    }

    public static LiveRoomInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveRoomInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004", new Object[] {"uid_", "liveType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveRoomInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveRoomInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LiveRoomInfo, Builder> {
        public Builder() {
            super(LiveRoomInfo.getDefaultInstance());
        }
    
        public Builder setUid(long value) {
            copyOnWrite();
            LiveRoomInfo.setUid(instance, value);
            return this;
        }
}
}
