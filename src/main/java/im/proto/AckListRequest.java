package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AckListRequest extends GeneratedMessageLite<AckListRequest, AckListRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACK_LIST_FIELD_NUMBER = 1;
    private static final AckListRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AckListRequest> PARSER;
    private com.google.protobuf.Internal.ProtobufList<BizMessage> ackList_;

    public AckListRequest() {
        this.ackList_ = (com.google.protobuf.Internal.ProtobufList<BizMessage>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new AckListRequest();
        GeneratedMessageLite.registerDefaultInstance(AckListRequest.class, DEFAULT_INSTANCE);
    }

    public static void addAllAckList(AckListRequest message, Iterable<? extends BizMessage> values) {
        if (!message.ackList_.isModifiable()) {
            message.ackList_ = GeneratedMessageLite.mutableCopy(message.ackList_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, message.ackList_);
    }

    public static AckListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AckListRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ackList_", BizMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<AckListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AckListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AckListRequest, Builder> {
        public Builder() {
            super(AckListRequest.getDefaultInstance());
        }

        public Builder addAllAckList(Iterable<? extends BizMessage> values) {
            copyOnWrite();
            AckListRequest.addAllAckList(instance, values);
            return this;
        }
    }

}
