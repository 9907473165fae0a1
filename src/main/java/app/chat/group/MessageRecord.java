package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageRecord extends GeneratedMessageLite<MessageRecord, MessageRecord.Builder> implements MessageLiteOrBuilder {
    public static final int BIZ_FIELD_NUMBER = 3;
    public static final int CLASSIFY_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    private static final MessageRecord DEFAULT_INSTANCE;
    private static volatile Parser<MessageRecord> PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
    private int biz_;
    private long seq_;
    private long timestampMs_;
    private String classify_ = "";
    private ByteString content_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<MessageRecord, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((MessageRecord) lite);
        }
    }

    public long getSeq() {
        return this.seq_;
    }

    public long getTimestampMs() {
        return this.timestampMs_;
    }

    public int getBiz() {
        return this.biz_;
    }

    public String getClassify() {
        return this.classify_;
    }

    public ByteString getContent() {
        return this.content_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageRecord();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004\u0004\u0208\u0005\n", new Object[] {"seq_", "timestampMs_", "biz_", "classify_", "content_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRecord.class) {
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

    static {
        MessageRecord defaultInstance = new MessageRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageRecord.class, defaultInstance);
    }
}
