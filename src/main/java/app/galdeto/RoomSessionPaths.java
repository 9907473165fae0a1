package app.galdeto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.LiveRoomSession;

public final class RoomSessionPaths extends GeneratedMessageLite<RoomSessionPaths, RoomSessionPaths.Builder> implements MessageLiteOrBuilder {
    private static final RoomSessionPaths DEFAULT_INSTANCE;
    public static final int PATHS_FIELD_NUMBER = 2;
    private static volatile Parser<RoomSessionPaths> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    // starts as the library's shared empty list
    private Internal.ProtobufList<String> paths_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

    static {
        RoomSessionPaths roomSessionPaths = new RoomSessionPaths();
        DEFAULT_INSTANCE = roomSessionPaths;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionPaths.class, roomSessionPaths);
    }

    public static RoomSessionPaths getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionPaths roomSessionPaths, LiveRoomSession liveRoomSession) {
        // null checks
        roomSessionPaths.getClass();
        liveRoomSession.getClass();
        roomSessionPaths.roomSession_ = liveRoomSession;
        roomSessionPaths.bitField0_ |= 1;
    }

    public static RoomSessionPaths defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionPaths, RoomSessionPaths.Builder> {
        public Builder() {
            super(RoomSessionPaths.getDefaultInstance());
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionPaths();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u021a", new Object[] {"bitField0_", "roomSession_", "paths_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionPaths> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionPaths.class) {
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
