package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomRankingRequest extends GeneratedMessageLite<RoomRankingRequest, RoomRankingRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomRankingRequest DEFAULT_INSTANCE;
    public static final int RANKING_CYCLE_FIELD_NUMBER = 2;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<RoomRankingRequest> PARSER;
    private int bitField0_;
    private int rankingCycle_;
    private LiveRoomSession roomSession_;

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomRankingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004", new Object[] {"bitField0_", "roomSession_", "rankingCycle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomRankingRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RoomRankingRequest, Builder> {
        public Builder() {
            super(RoomRankingRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomRankingRequest.setRoomSession(instance, value);
            return this;
        }

        public Builder setRankingCycle(int value) {
            copyOnWrite();
            RoomRankingRequest.setRankingCycle(instance, value);
            return this;
        }
    }

    static {
        RoomRankingRequest request = new RoomRankingRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(RoomRankingRequest.class, request);
    }

    public static RoomRankingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomRankingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRankingCycle(RoomRankingRequest request, int rankingCycle) {
        request.rankingCycle_ = rankingCycle;
    }

    public static void setRoomSession(RoomRankingRequest request, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        request.roomSession_ = liveRoomSession;
        request.bitField0_ |= 1;
    }
}
