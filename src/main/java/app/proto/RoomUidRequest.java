package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 房间与用户信息请求.
 *
 */
public final class RoomUidRequest extends GeneratedMessageLite<RoomUidRequest, RoomUidRequest.RoomUidRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private long roomId_;

    public static void setRoomId(RoomUidRequest request, long value) {
        request.roomId_ = value;
    }

    public static final int JUST_UID_FIELD_NUMBER = 2;
    private boolean justUid_;

    public static void setJustUid(RoomUidRequest request, boolean value) {
        request.justUid_ = value;
    }

    public static RoomUidRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomUidRequest();
            case NEW_BUILDER:
                return new RoomUidRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"roomId_", "justUid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0007", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomUidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomUidRequest.class) {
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

    private static final RoomUidRequest DEFAULT_INSTANCE = new RoomUidRequest();

    public static RoomUidRequestBuilder newBuilder() {
        return (RoomUidRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class RoomUidRequestBuilder extends GeneratedMessageLite.Builder<RoomUidRequest, RoomUidRequestBuilder> {
        public RoomUidRequestBuilder() {
            super(RoomUidRequest.defaultInstance());
        }

        public RoomUidRequestBuilder setJustUid(boolean value) {
            copyOnWrite();
            RoomUidRequest.setJustUid(instance, value);
            return this;
        }

        public RoomUidRequestBuilder setRoomId(long value) {
            copyOnWrite();
            RoomUidRequest.setRoomId(instance, value);
            return this;
        }
    }

    public static RoomUidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomUidRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomUidRequest.class, DEFAULT_INSTANCE);
    }
}
