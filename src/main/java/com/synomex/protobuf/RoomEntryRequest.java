package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class RoomEntryRequest extends GeneratedMessageLite<RoomEntryRequest, RoomEntryRequest.Builder> implements M_2 {
    private static final RoomEntryRequest DEFAULT_INSTANCE = new RoomEntryRequest();
    private static volatile U_2<RoomEntryRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 3;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int scene_;
    private long startIndex_;

    static {
        GeneratedMessageLite.H(RoomEntryRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends a_2<RoomEntryRequest, Builder> {
        public Builder() {
            super(RoomEntryRequest.getDefaultInstance());
        }
    }

    public static RoomEntryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomEntryRequest request, LiveRoomSession roomSession) {
        request.getClass();
        roomSession.getClass();
        request.roomSession_ = roomSession;
        request.bitField0_ |= 1;
    }

    public static void setStartIndex(RoomEntryRequest request, long startIndex) {
        request.startIndex_ = startIndex;
    }

    public static RoomEntryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomEntryRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_", "startIndex_", "scene_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<RoomEntryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEntryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
