package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class HeartBeatResponse extends GeneratedMessageLite<HeartBeatResponse, HeartBeatResponse.Builder> implements MessageLiteOrBuilder {
    private static final HeartBeatResponse DEFAULT_INSTANCE;
    private static volatile Parser<HeartBeatResponse> PARSER;

    static {
        HeartBeatResponse emptyResponse3 = new HeartBeatResponse();
        DEFAULT_INSTANCE = emptyResponse3;
        GeneratedMessageLite.registerDefaultInstance(HeartBeatResponse.class, emptyResponse3);
    }

    public static HeartBeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeartBeatResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((HeartBeatResponse) generatedMessageLite);
        }
    }

    public static HeartBeatResponse fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HeartBeatResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HeartBeatResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HeartBeatResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HeartBeatResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HeartBeatResponse.class) {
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
