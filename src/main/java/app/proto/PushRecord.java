package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class PushRecord extends GeneratedMessageLite<PushRecord, PushRecord.PushRecordBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BIZ_FIELD_NUMBER = 3;
    public static final int CLASSIFY_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    private static final PushRecord DEFAULT_INSTANCE;
    private static volatile Parser<PushRecord> PARSER = null;
    public static final int PUSH_ID_FIELD_NUMBER = 6;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int biz_;
    private int classify_;
    private ByteString content_ = ByteString.EMPTY;
    private String pushId_ = "";
    private int seq_;
    private long timestamp_;

    public static final class PushRecordBuilder extends GeneratedMessageLite.Builder<PushRecord, PushRecordBuilder> {
        public PushRecordBuilder(GeneratedMessageLite lite) {
            super((PushRecord) lite);
        }
    }

    static {
        PushRecord defaultInstance = new PushRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushRecord.class, defaultInstance);
    }

    public PushRecord() {
    }

    public final int getBiz() {
        return this.biz_;
    }

    public final int getClassify() {
        return this.classify_;
    }

    public final ByteString getContent() {
        return this.content_;
    }

    public final String getPushId() {
        return this.pushId_;
    }

    public final int getSeq() {
        return this.seq_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public static PushRecord parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PushRecord parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushRecord();
            case NEW_BUILDER:
                return new PushRecordBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0004\u0004\u0004\u0005\n\u0006\u0208", new Object[] {"seq_", "timestamp_", "biz_", "classify_", "content_", "pushId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (PushRecord.class) {
                        Parser<PushRecord> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PushRecord> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
