package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UidChats extends GeneratedMessageLite<UidChats, UidChats.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UidChats DEFAULT_INSTANCE;
    public static final int CHATS_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<UidChats> PARSER;
    private com.google.protobuf.Internal.ProtobufList<MessageSyncRequest> chats_;
    private String uid_;

    public UidChats() {
        this.uid_ = "";
        this.chats_ = (com.google.protobuf.Internal.ProtobufList<MessageSyncRequest>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new UidChats();
        GeneratedMessageLite.registerDefaultInstance(UidChats.class, DEFAULT_INSTANCE);
    }

    public static void setUid(UidChats message, String value) {
        value.getClass();
        message.uid_ = value;
    }

    public static void addChats(UidChats message, MessageSyncRequest value) {
        if (!message.chats_.isModifiable()) {
            message.chats_ = GeneratedMessageLite.mutableCopy(message.chats_);
        }
        message.chats_.add(value);
    }

    public static UidChats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidChats();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "chats_", MessageSyncRequest.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<UidChats> parser = PARSER;
                if (parser == null) {
                    synchronized (UidChats.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UidChats, Builder> {
        public Builder() {
            super(UidChats.getDefaultInstance());
        }

        public Builder setUid(String value) {
            copyOnWrite();
            UidChats.setUid(instance, value);
            return this;
        }

        public Builder addChats(MessageSyncRequest value) {
            copyOnWrite();
            UidChats.addChats(instance, value);
            return this;
        }
    }

}
