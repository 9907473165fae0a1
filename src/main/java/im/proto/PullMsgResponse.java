package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PullMsgResponse extends GeneratedMessageLite<PullMsgResponse, PullMsgResponse.PullMsgResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CLIENT_SEQ_FIELD_NUMBER = 4;
    public static final int CONTINUE_FIELD_NUMBER = 2;
    private static final PullMsgResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PullMsgResponse> PARSER = null;
    public static final int PULL_MSG_FIELD_NUMBER = 6;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TOTAL_MSG_NUM_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 3;
    private long clientSeq_;
    private int continue_;
    private com.google.protobuf.Internal.ProtobufList<MessagePullResponse> pullMsg_ = (com.google.protobuf.Internal.ProtobufList<MessagePullResponse>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private RspHead rspHead_;
    private int totalMsgNum_;
    private String uid_ = "";

    public static final class PullMsgResponseBuilder extends GeneratedMessageLite.Builder<PullMsgResponse, PullMsgResponseBuilder> {
        public PullMsgResponseBuilder(PullMsgResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PullMsgResponse();
            case NEW_BUILDER:
                return new PullMsgResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"rspHead_", "continue_", "uid_", "clientSeq_", "totalMsgNum_", "pullMsg_", MessagePullResponse.class};
                PullMsgResponse defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0208\u0004\u0002\u0005\u0004\u0006\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<PullMsgResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PullMsgResponse.class) {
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
        PullMsgResponse pullMsgResponse = new PullMsgResponse();
        DEFAULT_INSTANCE = pullMsgResponse;
        GeneratedMessageLite.registerDefaultInstance(PullMsgResponse.class, pullMsgResponse);
    }

    public static PullMsgResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getContinue() {
        return this.continue_;
    }

    public final com.google.protobuf.Internal.ProtobufList<MessagePullResponse> getPullMsg() {
        return this.pullMsg_;
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        if (rspHead == null) {
            rspHead = RspHead.getDefaultInstance();
        }
        return rspHead;
    }
}
