package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 房间操作请求.
 */
public final class RoomOptRequest extends GeneratedMessageLite<RoomOptRequest, RoomOptRequest.Builder>
        implements MessageLiteOrBuilder {

    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private long roomId_;

    public static void setRoomId(RoomOptRequest request, long value) {
        request.roomId_ = value;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static void setUid(RoomOptRequest request, long value) {
        request.uid_ = value;
    }

    public static final int OPT_TYPE_FIELD_NUMBER = 3;
    private int optType_;

    public static void setOptType(RoomOptRequest request, int value) {
        request.optType_ = value;
    }

    public static RoomOptRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomOptRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"roomId_", "uid_", "optType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomOptRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomOptRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final RoomOptRequest DEFAULT_INSTANCE = new RoomOptRequest();

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomOptRequest, Builder> {
        public Builder() {
            super(RoomOptRequest.defaultInstance());
        }

        public Builder setOptType(int value) {
            copyOnWrite();
            RoomOptRequest.setOptType(instance, value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            RoomOptRequest.setRoomId(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            RoomOptRequest.setUid(instance, value);
            return this;
        }
    }

    public static RoomOptRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomOptRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomOptRequest.class, DEFAULT_INSTANCE);
    }
}
