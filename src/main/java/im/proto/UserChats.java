package im.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class UserChats extends GeneratedMessageLite<UserChats, UserChats.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHATS_FIELD_NUMBER = 3;
    private static final UserChats DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserChats> PARSER = null;

    public static final int UID_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<MessageSyncRequest> chats_;
    private String uid_ = "";

    static {
        UserChats userChats = new UserChats();
        DEFAULT_INSTANCE = userChats;
        GeneratedMessageLite.registerDefaultInstance(UserChats.class, userChats);
    }

    public UserChats() {
        com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();
        this.chats_ = (com.google.protobuf.Internal.ProtobufList<MessageSyncRequest>) emptyList;
    }

    public static void addAllChats(UserChats userChats, Iterable<? extends MessageSyncRequest> list) {
        com.google.protobuf.Internal.ProtobufList<MessageSyncRequest> chatMsgs_ = userChats.chats_;
        // Replace an immutable list with a mutable copy before adding.
        if (!chatMsgs_.isModifiable()) {
            userChats.chats_ = GeneratedMessageLite.mutableCopy(chatMsgs_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, userChats.chats_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUid(UserChats userChats, String value) {
        userChats.getClass();
        value.getClass();
        userChats.uid_ = value;
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()) {
            return new UserChats();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()) {
            return new Builder();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()) {
            Object[] objects = {"uid_", "chats_", MessageSyncRequest.class};

            UserChats userChats = DEFAULT_INSTANCE;

            return newMessageInfo(userChats, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u0208\u0003\u001b", objects);
        } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()) {
                com.google.protobuf.Parser<UserChats> parser = PARSER;
                if (parser == null) {
                    synchronized (UserChats.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserChats, Builder> {
        public Builder() {
            super(UserChats.getDefaultInstance());
        }

        public Builder addAllChats(Iterable<? extends MessageSyncRequest> value) {
            copyOnWrite();
            UserChats.addAllChats(instance, value);
            return this;
        }

        public Builder setUid(String value) {
            copyOnWrite();
            UserChats.setUid(instance, value);
            return this;
        }
    }

    public static UserChats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
