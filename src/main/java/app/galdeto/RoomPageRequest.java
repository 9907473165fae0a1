package app.galdeto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.synomex.protobuf.LiveRoomSession;

public final class RoomPageRequest extends GeneratedMessageLite<RoomPageRequest, RoomPageRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomPageRequest DEFAULT_INSTANCE;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile Parser<RoomPageRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private LiveRoomSession roomSession_;

    static {
        RoomPageRequest roomPageRequest = new RoomPageRequest();
        DEFAULT_INSTANCE = roomPageRequest;
        GeneratedMessageLite.registerDefaultInstance(RoomPageRequest.class, roomPageRequest);
    }

    public static RoomPageRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomPageRequest request, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        request.roomSession_ = liveRoomSession;
        request.bitField0_ |= 1;
    }

    // Copies the page context on first write so the shared empty map stays untouched.
    public static MapFieldLite<String, String> internalGetMutablePageContext(RoomPageRequest request) {
        if (!request.pageContext_.isMutable()) {
            request.pageContext_ = request.pageContext_.mutableCopy();
        }
        return request.pageContext_;
    }

    public static RoomPageRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomPageRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u1009\u0000\u0002\u0032", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomPageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomPageRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RoomPageRequest, Builder> {
        public Builder() {
            super(RoomPageRequest.defaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession roomSession) {
            copyOnWrite();
            RoomPageRequest.setRoomSession(instance, roomSession);
            return this;
        }

        public Builder putAllPageContext(java.util.Map<String, String> pageContext) {
            copyOnWrite();
            RoomPageRequest.internalGetMutablePageContext(instance).putAll(pageContext);
            return this;
        }
    }

    public static final class PageContextEntry {
        public static final MapEntryLite<String, String> entryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }
}
