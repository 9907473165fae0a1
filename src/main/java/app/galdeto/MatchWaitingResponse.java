package app.galdeto;

// Reply of the PK StartPK call, written from StartPKRespBinding (fields numbered in its order).
public final class MatchWaitingResponse extends com.google.protobuf.GeneratedMessageLite<MatchWaitingResponse, MatchWaitingResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private MatchWaitingResponse() {
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.synomex.protobuf.ResponseHead rspHead_;
    public boolean hasRspHead() {
        return rspHead_ != null;
    }
    public com.synomex.protobuf.ResponseHead getRspHead() {
        return rspHead_ == null ? com.synomex.protobuf.ResponseHead.getDefaultInstance() : rspHead_;
    }
    private void setRspHead(com.synomex.protobuf.ResponseHead value) {
        value.getClass();
        rspHead_ = value;
    }

    public static final int MATCH_WAITING_TIME_FIELD_NUMBER = 2;
    private int matchWaitingTime_;
    public int getMatchWaitingTime() {
        return matchWaitingTime_;
    }
    private void setMatchWaitingTime(int value) {
        matchWaitingTime_ = value;
    }

    public static MatchWaitingResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchWaitingResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchWaitingResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MatchWaitingResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRspHead(com.synomex.protobuf.ResponseHead value) {
            copyOnWrite();
            instance.setRspHead(value);
            return this;
        }

        public Builder setMatchWaitingTime(int value) {
            copyOnWrite();
            instance.setMatchWaitingTime(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MatchWaitingResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"rspHead_", "matchWaitingTime_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<MatchWaitingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchWaitingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MatchWaitingResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final MatchWaitingResponse DEFAULT_INSTANCE;
    static {
        MatchWaitingResponse defaultInstance = new MatchWaitingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MatchWaitingResponse.class, defaultInstance);
    }

    public static MatchWaitingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MatchWaitingResponse> PARSER;

    public static com.google.protobuf.Parser<MatchWaitingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
