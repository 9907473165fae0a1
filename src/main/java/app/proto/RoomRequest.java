package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomRequest extends GeneratedMessageLite<RoomRequest, RoomRequest.Builder> implements MessageLiteOrBuilder {
    private static final RoomRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private long roomId_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomRequest, Builder> {
        public Builder() {
            super(RoomRequest.getDefaultInstance());
        }

        public Builder setUid(long value) {
            copyOnWrite();
            RoomRequest.setUid(instance, value);
            return this;
        }
        public Builder setRoomId(long value) {
            copyOnWrite();
            RoomRequest.setRoomId(instance, value);
            return this;
        }
    }

    public static void setUid(RoomRequest message, long value) {
        message.uid_ = value;
    }

    public static void setRoomId(RoomRequest message, long value) {
        message.roomId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "roomId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomRequest.class) {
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

    public static RoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        RoomRequest roomRequest = new RoomRequest();
        DEFAULT_INSTANCE = roomRequest;
        GeneratedMessageLite.registerDefaultInstance(RoomRequest.class, roomRequest);
    }
}
