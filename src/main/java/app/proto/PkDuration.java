package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PkDuration extends GeneratedMessageLite<PkDuration, PkDuration.PkDurationBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PkDuration DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 1;
    private static volatile Parser<PkDuration> PARSER = null;
    public static final int PK_ID_FIELD_NUMBER = 2;
    private int duration_;
    private String pkId_ = "";

    public static final class PkDurationBuilder extends GeneratedMessageLite.Builder<PkDuration, PkDurationBuilder> {
        public PkDurationBuilder(GeneratedMessageLite lite) {
            super((PkDuration) lite);
        }
    }

    static {
        PkDuration defaultInstance = new PkDuration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PkDuration.class, defaultInstance);
    }

    public PkDuration() {
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final String getPkId() {
        return this.pkId_;
    }

    public static PkDuration parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkDuration parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkDuration parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PkDuration();
            case NEW_BUILDER:
                return new PkDurationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[] {"duration_", "pkId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PkDuration> parser = PARSER;
                if (parser == null) {
                    synchronized (PkDuration.class) {
                        Parser<PkDuration> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PkDuration> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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
