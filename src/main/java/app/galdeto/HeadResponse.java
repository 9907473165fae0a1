package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.synomex.protobuf.ResponseHead;

import java.nio.ByteBuffer;

/**
 * 响应头
 */
public final class HeadResponse extends GeneratedMessageLite<HeadResponse, HeadResponse.Builder> implements MessageLiteOrBuilder {
    private static final HeadResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<HeadResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;

    static {
        HeadResponse headResponse = new HeadResponse();
        DEFAULT_INSTANCE = headResponse;
        GeneratedMessageLite.registerDefaultInstance(HeadResponse.class, headResponse);
    }

    public static HeadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeadResponse parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HeadResponse parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HeadResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<HeadResponse, HeadResponse.Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((HeadResponse) generatedMessageLite);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HeadResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<HeadResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HeadResponse.class) {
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
