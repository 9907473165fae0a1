package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReadSeqNo extends GeneratedMessageLite<ReadSeqNo, ReadSeqNo.ReadSeqNoBuilder> implements MessageLiteOrBuilder {
    private static final ReadSeqNo DEFAULT_INSTANCE;
    private static volatile Parser<ReadSeqNo> PARSER = null;
    public static final int READ_SEQ_NO_FIELD_NUMBER = 1;
    private long readSeqNo_;

    public static final class ReadSeqNoBuilder extends GeneratedMessageLite.Builder<ReadSeqNo, ReadSeqNoBuilder> {
        public ReadSeqNoBuilder() {
            super(ReadSeqNo.getDefaultInstance());
        }

        public ReadSeqNoBuilder setReadSeqNo(long value) {
            copyOnWrite();
            ReadSeqNo.setReadSeqNo(instance, value);
            return this;
        }
    }

    static {
        ReadSeqNo readSeqNo = new ReadSeqNo();
        DEFAULT_INSTANCE = readSeqNo;
        GeneratedMessageLite.registerDefaultInstance(ReadSeqNo.class, readSeqNo);
    }

    public static void setReadSeqNo(ReadSeqNo readSeqNo, long value) {
        readSeqNo.readSeqNo_ = value;
    }

    public static ReadSeqNo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadSeqNo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadSeqNoBuilder newBuilder() {
        return (ReadSeqNoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getReadSeqNo() {
        return this.readSeqNo_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadSeqNo();
            case NEW_BUILDER:
                return new ReadSeqNoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"readSeqNo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReadSeqNo> parser = PARSER;
                if (parser == null) {
                    synchronized (ReadSeqNo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
