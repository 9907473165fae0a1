package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class HotScoreResponse extends GeneratedMessageLite<HotScoreResponse, HotScoreResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile Parser<HotScoreResponse> PARSER;
    private static final HotScoreResponse DEFAULT_INSTANCE = new HotScoreResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(HotScoreResponse.class, DEFAULT_INSTANCE);
    }

    public static HotScoreResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotScoreResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HotScoreResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"hotScore_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HotScoreResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HotScoreResponse.class) {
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

    public static final int HOT_SCORE_FIELD_NUMBER = 1;

    public final int getHotScore() {
        return hotScore_;
    }

    private int hotScore_;

    public static final class Builder extends GeneratedMessageLite.Builder<HotScoreResponse, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((HotScoreResponse) defaultInstance);
        }
    }
}
