package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ProgressMessage extends GeneratedMessageLite<ProgressMessage, ProgressMessage.Builder> implements MessageLiteOrBuilder {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private static volatile Parser<ProgressMessage> PARSER;
    public static final int PROGRESS_FIELD_NUMBER = 1;
    public static final int REQUIRED_FIELD_NUMBER = 2;
    private int progress_;
    private int required_;

    static {
        ProgressMessage progressMessage = new ProgressMessage();
        DEFAULT_INSTANCE = progressMessage;
        GeneratedMessageLite.registerDefaultInstance(ProgressMessage.class, progressMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProgressMessage, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ProgressMessage) generatedMessageLite);
        }
    }

    public final int getProgress() {
        return this.progress_;
    }

    public final int getRequired() {
        return this.required_;
    }

    public static ProgressMessage fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProgressMessage fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProgressMessage fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProgressMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[] {"progress_", "required_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProgressMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProgressMessage.class) {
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
