package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConversationInfo extends GeneratedMessageLite<ConversationInfo, ConversationInfo.Builder>
        implements com.google.protobuf.M_2 {
    public static final int ABSTRACT_FIELD_NUMBER = 4;
    public static final int ABS_SEND_UID_FIELD_NUMBER = 8;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int LATEST_RAMBLE_SEQ_FIELD_NUMBER = 6;
    public static final int LATEST_RAMBLE_TIME_FIELD_NUMBER = 7;
    public static final int LATEST_SEQ_FIELD_NUMBER = 3;
    public static final int LATEST_TIME_FIELD_NUMBER = 5;
    private static final ConversationInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<ConversationInfo> PARSER;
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
        GeneratedMessageLite.H(ConversationInfo.class, conversationInfo);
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
    public final Object t(MethodToInvoke method) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new ConversationInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"fromUid_", "unread_", "latestSeq_", "abstract_", "latestTime_", "latestRambleSeq_", "latestRambleTime_", "absSendUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<ConversationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.a_2<ConversationInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }
}
