package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomFeedbackRsp extends GeneratedMessageLite<RoomFeedbackRsp, RoomFeedbackRsp.Builder> implements MessageLiteOrBuilder {
    private static final RoomFeedbackRsp DEFAULT_INSTANCE;
    private static volatile Parser<RoomFeedbackRsp> PARSER;

    static {
        RoomFeedbackRsp emptyRequest8 = new RoomFeedbackRsp();
        DEFAULT_INSTANCE = emptyRequest8;
        GeneratedMessageLite.registerDefaultInstance(RoomFeedbackRsp.class, emptyRequest8);
    }

    public static RoomFeedbackRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomFeedbackRsp, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomFeedbackRsp) generatedMessageLite);
        }
    }

    public static RoomFeedbackRsp fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomFeedbackRsp fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomFeedbackRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomFeedbackRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomFeedbackRsp.class) {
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
}
