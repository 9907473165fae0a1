package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageSyncRequest extends GeneratedMessageLite<MessageSyncRequest, MessageSyncRequest.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int EXCLUDE_SEQ_FIELD_NUMBER = 4;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int LOCAL_SEQ_FIELD_NUMBER = 2;
    public static final int LOCAL_TIME_FIELD_NUMBER = 5;
    private static final MessageSyncRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MessageSyncRequest> PARSER;
    private com.google.protobuf.Internal.LongList excludeSeq_ = emptyLongList();
    private int excludeSeqMemoizedSerializedSize = -1;
    private String fromUid_ = "";
    private long limit_;
    private long localSeq_;
    private long localTime_;

    static {
        MessageSyncRequest messageSyncRequest = new MessageSyncRequest();
        DEFAULT_INSTANCE = messageSyncRequest;
        GeneratedMessageLite.registerDefaultInstance(MessageSyncRequest.class, messageSyncRequest);
    }

    public static void addAllExcludeSeq(MessageSyncRequest messageSyncRequest, Iterable value) {
        com.google.protobuf.Internal.LongList excludeSeq = messageSyncRequest.excludeSeq_;
        if (!excludeSeq.isModifiable()) {
            messageSyncRequest.excludeSeq_ = GeneratedMessageLite.mutableCopy(excludeSeq);
        }
        com.google.protobuf.AbstractMessageLite.addAll(value, messageSyncRequest.excludeSeq_);
    }

    public static MessageSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFromUid(MessageSyncRequest messageSyncRequest, String value) {
        messageSyncRequest.getClass();
        value.getClass();
        messageSyncRequest.fromUid_ = value;
    }

    public static void setLimit(MessageSyncRequest messageSyncRequest, long limit) {
        messageSyncRequest.limit_ = limit;
    }

    public static void setLocalSeq(MessageSyncRequest messageSyncRequest, long localSeq) {
        messageSyncRequest.localSeq_ = localSeq;
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new MessageSyncRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0025\u0005\u0002", new Object[] {"fromUid_", "localSeq_", "limit_", "excludeSeq_", "localTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<MessageSyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageSyncRequest.class) {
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
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessageSyncRequest, Builder> {
        public Builder() {
            super(MessageSyncRequest.getDefaultInstance());
        }

        public Builder addAllExcludeSeq(Iterable value) {
            copyOnWrite();
            MessageSyncRequest.addAllExcludeSeq(instance, value);
            return this;
        }

        public Builder setFromUid(String value) {
            copyOnWrite();
            MessageSyncRequest.setFromUid(instance, value);
            return this;
        }

        public Builder setLimit(long value) {
            copyOnWrite();
            MessageSyncRequest.setLimit(instance, value);
            return this;
        }

        public Builder setLocalSeq(long value) {
            copyOnWrite();
            MessageSyncRequest.setLocalSeq(instance, value);
            return this;
        }
    }
}
