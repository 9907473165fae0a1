package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConversationInfo extends GeneratedMessageLite<ConversationInfo, ConversationInfo.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ABSTRACT_FIELD_NUMBER = 4;
    public static final int ABS_SEND_UID_FIELD_NUMBER = 8;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int LATEST_RAMBLE_SEQ_FIELD_NUMBER = 6;
    public static final int LATEST_RAMBLE_TIME_FIELD_NUMBER = 7;
    public static final int LATEST_SEQ_FIELD_NUMBER = 3;
    public static final int LATEST_TIME_FIELD_NUMBER = 5;
    private static final ConversationInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ConversationInfo> PARSER;
    public static final int UNREAD_FIELD_NUMBER = 2;
    private String abstract_ = "";
    private String absSendUid_ = "";
    private String fromUid_ = "";
    private long latestRambleSeq_;
    private long latestRambleTime_;
    private long latestSeq_;
    private long latestTime_;
    private int unread_;

    static {
        ConversationInfo conversationInfo = new ConversationInfo();
        DEFAULT_INSTANCE = conversationInfo;
        GeneratedMessageLite.registerDefaultInstance(ConversationInfo.class, conversationInfo);
    }

    public final String getAbstract() {
        return this.abstract_;
    }

    public final String getFromUid() {
        return this.fromUid_;
    }

    public final long getLatestSeq() {
        return this.latestSeq_;
    }

    public final long getLatestTime() {
        return this.latestTime_;
    }

    public final int getUnread() {
        return this.unread_;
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
                return new ConversationInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0002\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0002\u0008\u0208", new Object[] {"fromUid_", "unread_", "latestSeq_", "abstract_", "latestTime_", "latestRambleSeq_", "latestRambleTime_", "absSendUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ConversationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationInfo.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ConversationInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ConversationInfo) generatedMessageLite);
        }
    }
}
