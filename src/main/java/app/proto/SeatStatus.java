package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatStatus extends GeneratedMessageLite<SeatStatus, SeatStatus.Builder> implements MessageLiteOrBuilder {
    private static final SeatStatus DEFAULT_INSTANCE;
    public static final int OPERATOR_FIELD_NUMBER = 4;
    public static final int OPERATOR_IDENTITY_FIELD_NUMBER = 5;
    private static volatile Parser<SeatStatus> PARSER = null;
    public static final int SEAT_ID_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private long operator_;
    private int operatorIdentity_;
    private int seatId_;
    private boolean status_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<SeatStatus, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((SeatStatus) generatedMessageLite);
        }
    }

    public static SeatStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SeatStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SeatStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getOperator() {
        return this.operator_;
    }

    public final int getOperatorIdentity() {
        return this.operatorIdentity_;
    }

    public final int getSeatId() {
        return this.seatId_;
    }

    public final boolean getStatus() {
        return this.status_;
    }

    public final long getUid() {
        return this.uid_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatStatus();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0002\u0004\u0002\u0005\u0004", new Object[] {"status_", "seatId_", "uid_", "operator_", "operatorIdentity_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<SeatStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<SeatStatus> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    static {
        SeatStatus seatStatus = new SeatStatus();
        DEFAULT_INSTANCE = seatStatus;
        GeneratedMessageLite.registerDefaultInstance(SeatStatus.class, seatStatus);
    }

    public int getOperatorIdentityValue() {
        return operatorIdentity_;
    }
}
