package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.GeneratedMessageLite;

public final class MessagePullResponse extends GeneratedMessageLite<MessagePullResponse, MessagePullResponse.Builder>
        implements com.google.protobuf.M_2 {
    public static final int CONTINUE_FIELD_NUMBER = 3;
    private static final MessagePullResponse DEFAULT_INSTANCE;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int MAX_SEQ_FIELD_NUMBER = 2;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.U_2<MessagePullResponse> PARSER;
    public static final int RETURN_MSG_SEQ_FIELD_NUMBER = 5;
    public static final int RETURN_RAMBLE_NUM_FIELD_NUMBER = 6;
    public static final int RETURN_RAMBLE_SEQ_FIELD_NUMBER = 7;
    public static final int RETURN_RAMBLE_TIME_FIELD_NUMBER = 8;
    private int continue_;
    private String fromUid_ = "";
    private long maxSeq_;
    private com.google.protobuf.w_2.g_2<ChatMessage> msg_ =
            (com.google.protobuf.w_2.g_2<ChatMessage>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
    private long returnMsgSeq_;
    private long returnRambleNum_;
    private long returnRambleSeq_;
    private long returnRambleTime_;

    static {
        MessagePullResponse messagePullResponse = new MessagePullResponse();
        DEFAULT_INSTANCE = messagePullResponse;
        GeneratedMessageLite.H(MessagePullResponse.class, messagePullResponse);
    }

    public final int getContinue() {
        return this.continue_;
    }

    public final String getFromUid() {
        return this.fromUid_;
    }

    public final long getMaxSeq() {
        return this.maxSeq_;
    }

    public final com.google.protobuf.w_2.g_2 getMsgList() {
        return this.msg_;
    }

    public final long getReturnMsgSeq() {
        return this.returnMsgSeq_;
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
                return new MessagePullResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"fromUid_", "maxSeq_", "continue_", "msg_", ChatMessage.class, "returnMsgSeq_", "returnRambleNum_", "returnRambleSeq_", "returnRambleTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<MessagePullResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MessagePullResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.a_2<MessagePullResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }
}
