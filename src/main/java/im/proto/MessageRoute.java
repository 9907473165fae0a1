package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageRoute extends GeneratedMessageLite<MessageRoute, MessageRoute.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 2;

    private static volatile com.google.protobuf.Parser<MessageRoute> PARSER = null;

    public static final int RESERVE_MSG_FIELD_NUMBER = 5;
    private static final MessageRoute DEFAULT_INSTANCE;

    public static final int SEQ_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList seq_;

    private boolean reserveMsg_;
    private String fromUid_ = "";
    private String toUid_ = "";
    private int seqMemoizedSerializedSize = -1;

    static {
        MessageRoute messageRoute = new MessageRoute();
        DEFAULT_INSTANCE = messageRoute;

        GeneratedMessageLite.registerDefaultInstance(MessageRoute.class, messageRoute);
    }

    public MessageRoute() {
        com.google.protobuf.Internal.LongList emptyList = emptyLongList();
        this.seq_ = emptyList;
    }

    public static void addSeq(MessageRoute messageRoute, long seq) {
        com.google.protobuf.Internal.LongList seqList = messageRoute.seq_;
        // Replace an immutable list with a mutable copy before adding.
        if (!seqList.isModifiable()) {
            messageRoute.seq_ = GeneratedMessageLite.mutableCopy(seqList);
        }
        messageRoute.seq_.addLong(seq);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFromUid(MessageRoute messageRoute, String value) {
        messageRoute.getClass();
        value.getClass();
        messageRoute.fromUid_ = value;
    }

    public static void setReserveMsg(MessageRoute messageRoute, boolean reserveMsg) {
        messageRoute.reserveMsg_ = reserveMsg;
    }

    public static void setToUid(MessageRoute messageRoute, String value) {
        messageRoute.getClass();
        value.getClass();
        messageRoute.toUid_ = value;
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()) {
            return new MessageRoute();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()) {
            return new Builder();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()) {
            Object[] objects = {"fromUid_", "toUid_", "seq_", "reserveMsg_"};
            MessageRoute messageRoute = DEFAULT_INSTANCE;

            return newMessageInfo(messageRoute, "\u0000\u0004\u0000\u0000\u0002\u0005\u0004\u0000\u0001\u0000\u0002\u0208\u0003\u0208\u0004\u0025\u0005\u0007", objects);
        } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()) {
                com.google.protobuf.Parser<MessageRoute> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRoute.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()) {
                return (byte) 1;
            } else {
                if (ordinal == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessageRoute, Builder> {
        public Builder() {
            super(MessageRoute.getDefaultInstance());
        }

        public Builder addSeq(long value) {
            copyOnWrite();
            MessageRoute.addSeq(instance, value);
            return this;
        }

        public Builder setFromUid(String value) {
            copyOnWrite();
            MessageRoute.setFromUid(instance, value);
            return this;
        }

        public Builder setReserveMsg(boolean value) {
            copyOnWrite();
            MessageRoute.setReserveMsg(instance, value);
            return this;
        }

        public Builder setToUid(String value) {
            copyOnWrite();
            MessageRoute.setToUid(instance, value);
            return this;
        }
    }

    public static MessageRoute getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
