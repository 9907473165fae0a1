package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 会话已读状态更新
 * </pre>
 */
public final class ReadStateSync extends
        GeneratedMessageLite<ReadStateSync, ReadStateSync.Builder> implements
        MessageLiteOrBuilder {

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return rspHead_ == null ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int FROM_UID_FIELD_NUMBER = 2;
    private String fromUid_ = "";
    /**
     * <pre>
     * 发送方的uid
     * </pre>
     *
     * @return The fromUid.
     */
    public final String getFromUid() {
        return fromUid_;
    }

    public static final int TO_UID_FIELD_NUMBER = 3;
    private String toUid_ = "";
    /**
     * <pre>
     * 接收方的uid
     * </pre>
     *
     * @return The toUid.
     */
    public final String getToUid() {
        return toUid_;
    }

    public static final int READ_SEQ_FIELD_NUMBER = 4;
    private long readSeq_;
    /**
     * <pre>
     * 消息读到的seq
     * </pre>
     *
     * @return The readSeq.
     */
    public final long getReadSeq() {
        return readSeq_;
    }

    public static final int RECEIVED_UNREAD_SEQ_FIELD_NUMBER = 5;
    private long receivedUnreadSeq_;
    /**
     * <pre>
     * 已收到的未读seq
     * </pre>
     *
     * @return The receivedUnreadSeq.
     */
    public final long getReceivedUnreadSeq() {
        return receivedUnreadSeq_;
    }

    public static ReadStateSync parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile Parser<ReadStateSync> PARSER;
    /**
     * <pre>
     * 会话已读状态更新
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReadStateSync, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ReadStateSync) lite);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadStateSync();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rspHead_",
                        "fromUid_",
                        "toUid_",
                        "readSeq_",
                        "receivedUnreadSeq_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ReadStateSync> parser = PARSER;
                if (parser == null) {
                    synchronized (ReadStateSync.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ReadStateSync DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ReadStateSync();
        GeneratedMessageLite.registerDefaultInstance(
                ReadStateSync.class, DEFAULT_INSTANCE);
    }

}
