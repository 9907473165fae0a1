package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageRef extends GeneratedMessageLite<MessageRef, MessageRef.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int FROM_UID_FIELD_NUMBER = 1;
    private static final MessageRef DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<MessageRef> PARSER = null;

    public static final int SEQ_FIELD_NUMBER = 2;
    private String fromUid_ = "";
    private long seq_;

    static {
        MessageRef messageRef = new MessageRef();
        DEFAULT_INSTANCE = messageRef;
        GeneratedMessageLite.registerDefaultInstance(MessageRef.class, messageRef);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFromUid(MessageRef messageRef, String value) {
        messageRef.getClass();
        value.getClass();
        messageRef.fromUid_ = value;
    }

    public static void setSeq(MessageRef messageRef, long seq) {
        messageRef.seq_ = seq;
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()) {
            return new MessageRef();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()) {
            return new Builder();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()) {
            Object[] objects = {"fromUid_", "seq_"};

            MessageRef messageRef = DEFAULT_INSTANCE;

            return newMessageInfo(messageRef, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", objects);
        } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()) {
                com.google.protobuf.Parser<MessageRef> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRef.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<MessageRef, Builder> {
        public Builder() {
            super(MessageRef.getDefaultInstance());
        }

        public Builder setFromUid(String value) {
            copyOnWrite();
            MessageRef.setFromUid(instance, value);
            return this;
        }

        public Builder setSeq(long value) {
            copyOnWrite();
            MessageRef.setSeq(instance, value);
            return this;
        }
    }

    public static MessageRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
