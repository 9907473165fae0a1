package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class HostGameProfitMessage extends GeneratedMessageLite<HostGameProfitMessage, HostGameProfitMessage.Builder> implements MessageLiteOrBuilder {
    public static final int HOST_GAME_PROFIT_FIELD_NUMBER = 1;
    private static volatile Parser<HostGameProfitMessage> PARSER;
    private static final HostGameProfitMessage DEFAULT_INSTANCE = new HostGameProfitMessage();
    private double hostGameProfit_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new HostGameProfitMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0000", new Object[] {"hostGameProfit_"});
            case GET_PARSER:
                Parser<HostGameProfitMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (HostGameProfitMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        parser = defaultInstanceBasedParser;
                        PARSER = defaultInstanceBasedParser;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(HostGameProfitMessage.class, DEFAULT_INSTANCE);
    }

    public static HostGameProfitMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HostGameProfitMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HostGameProfitMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final double getHostGameProfit() {
        return this.hostGameProfit_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HostGameProfitMessage, Builder> {
        public Builder(HostGameProfitMessage defaultInstance) {
            super(defaultInstance);
        }
    }
}
