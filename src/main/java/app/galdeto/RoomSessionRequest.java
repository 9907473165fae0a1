package app.galdeto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.LiveRoomSession;

public final class RoomSessionRequest extends GeneratedMessageLite<RoomSessionRequest, RoomSessionRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomSessionRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LiveRoomSession roomSession_;

    static {
        RoomSessionRequest roomSessionRequest = new RoomSessionRequest();
        DEFAULT_INSTANCE = roomSessionRequest;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionRequest.class, roomSessionRequest);
    }

    public static RoomSessionRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionRequest request, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        request.roomSession_ = liveRoomSession;
        request.bitField0_ |= 1;
    }

    public static RoomSessionRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionRequest, Builder> {
        public Builder() {
            super(RoomSessionRequest.defaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession roomSession) {
            copyOnWrite();
            RoomSessionRequest.setRoomSession(instance, roomSession);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionRequest.class) {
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
}
