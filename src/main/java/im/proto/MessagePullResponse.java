package im.proto;

import app.chat.group.ChatMessage;
import com.google.protobuf.GeneratedMessageLite;

public final class MessagePullResponse extends GeneratedMessageLite<MessagePullResponse, MessagePullResponse.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CONTINUE_FIELD_NUMBER = 3;
    private static final MessagePullResponse DEFAULT_INSTANCE;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int MAX_SEQ_FIELD_NUMBER = 2;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<MessagePullResponse> PARSER;
    public static final int RETURN_MSG_SEQ_FIELD_NUMBER = 5;
    public static final int RETURN_RAMBLE_NUM_FIELD_NUMBER = 6;
    public static final int RETURN_RAMBLE_SEQ_FIELD_NUMBER = 7;
    public static final int RETURN_RAMBLE_TIME_FIELD_NUMBER = 8;
    private int continue_;
    private String fromUid_ = "";
    private long maxSeq_;
    private com.google.protobuf.Internal.ProtobufList<ChatMessage> msg_ =
            (com.google.protobuf.Internal.ProtobufList<ChatMessage>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private long returnMsgSeq_;
    private long returnRambleNum_;
    private long returnRambleSeq_;
    private long returnRambleTime_;

    static {
        MessagePullResponse messagePullResponse = new MessagePullResponse();
        DEFAULT_INSTANCE = messagePullResponse;
        GeneratedMessageLite.registerDefaultInstance(MessagePullResponse.class, messagePullResponse);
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

    public final java.util.List<ChatMessage> getMsgList() {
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
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new MessagePullResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0208\u0002\u0002\u0003\u0004\u0004\u001b\u0005\u0002\u0006\u0002\u0007\u0002\u0008\u0002", new Object[] {"fromUid_", "maxSeq_", "continue_", "msg_", ChatMessage.class, "returnMsgSeq_", "returnRambleNum_", "returnRambleSeq_", "returnRambleTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<MessagePullResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MessagePullResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<MessagePullResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((MessagePullResponse) generatedMessageLite);
        }
    }
}
