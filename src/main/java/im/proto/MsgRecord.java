package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MsgRecord extends GeneratedMessageLite<MsgRecord, MsgRecord.MsgRecordBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 4;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    public static final int MSG_TIME_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<MsgRecord> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TO_UID_FIELD_NUMBER = 5;
    public static final int TRANS_EXT_FIELD_NUMBER = 6;
    private static final MsgRecord DEFAULT_INSTANCE;
    private String fromUid_ = "";
    private long msgSeq_;
    private long msgTime_;
    private RspHead rspHead_;
    private String toUid_ = "";
    private ByteString transExt_ = ByteString.EMPTY;

    public static final class MsgRecordBuilder extends GeneratedMessageLite.Builder<MsgRecord, MsgRecordBuilder> {
        public MsgRecordBuilder(MsgRecord defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MsgRecord();
            case NEW_BUILDER:
                return new MsgRecordBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"rspHead_", "msgSeq_", "msgTime_", "fromUid_", "toUid_", "transExt_"};
                MsgRecord defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<MsgRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgRecord.class) {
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
        MsgRecord msgRecord = new MsgRecord();
        DEFAULT_INSTANCE = msgRecord;
        GeneratedMessageLite.registerDefaultInstance(MsgRecord.class, msgRecord);
    }

    public static MsgRecord parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getFromUid() {
        return this.fromUid_;
    }

    public final long getMsgSeq() {
        return this.msgSeq_;
    }

    public final long getMsgTime() {
        return this.msgTime_;
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        if (rspHead == null) {
            rspHead = RspHead.getDefaultInstance();
        }
        return rspHead;
    }

    public final String getToUid() {
        return this.toUid_;
    }

    public final ByteString getTransExt() {
        return this.transExt_;
    }
}
