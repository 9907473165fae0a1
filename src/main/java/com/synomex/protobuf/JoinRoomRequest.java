package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class JoinRoomRequest extends GeneratedMessageLite<JoinRoomRequest, JoinRoomRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int EXTEND_FIELD_NUMBER = 4;
    public static final int JOIN_SOURCE_FIELD_NUMBER = 3;
    private static final JoinRoomRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<JoinRoomRequest> PARSER;
    private int bitField0_;
    private int joinSource_;
    private LiveRoomSession roomSession_;
    private String token_ = "";
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> extend_ = MapFieldLite.emptyMapField();

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinRoomRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0004\u0004\u0032", new Object[] {"bitField0_", "roomSession_", "token_", "joinSource_", "extend_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (JoinRoomRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<JoinRoomRequest, Builder> {
        public Builder() {
            super(JoinRoomRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            JoinRoomRequest.setRoomSession(instance, value);
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            JoinRoomRequest.setToken(instance, value);
            return this;
        }

        public Builder setJoinSource(int value) {
            copyOnWrite();
            JoinRoomRequest.setJoinSource(instance, value);
            return this;
        }

        public Builder putExtendMap(String key, String value) {
            copyOnWrite();
            JoinRoomRequest.getMutableExtendMap(instance).put(key, value);
            return this;
        }
    }

    // Default string-to-string entry of the extend map.
    public static final class MapEntryDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> DEFAULT_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    static {
        JoinRoomRequest request = new JoinRoomRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(JoinRoomRequest.class, request);
    }

    public static JoinRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setJoinSource(JoinRoomRequest request, int joinSource) {
        request.joinSource_ = joinSource;
    }

    public static MapFieldLite<String, String> getMutableExtendMap(JoinRoomRequest request) {
        if (!request.extend_.isMutable()) {
            request.extend_ = request.extend_.mutableCopy();
        }
        return request.extend_;
    }

    public static void setRoomSession(JoinRoomRequest request, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        request.roomSession_ = liveRoomSession;
        request.bitField0_ |= 1;
    }

    public static void setToken(JoinRoomRequest request, String token) {
        token.getClass();
        request.token_ = token;
    }
}
