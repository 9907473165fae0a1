package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UserAvatar extends GeneratedMessageLite<UserAvatar, UserAvatar.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AVATAR_ID_FIELD_NUMBER = 2;
    private static final UserAvatar DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserAvatar> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long avatarId_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserAvatar, UserAvatar.Builder> {
        public Builder() {
            super(UserAvatar.getDefaultInstance());
        }
    
        public Builder setAvatarId(long value) {
            copyOnWrite();
            UserAvatar.setAvatarId(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UserAvatar.setUid(instance, value);
            return this;
        }
}

    public static UserAvatar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UserAvatar instance, long value) {
        instance.uid_ = value;
    }

    public static void setAvatarId(UserAvatar instance, long value) {
        instance.avatarId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAvatar();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[] {"uid_", "avatarId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserAvatar> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAvatar.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new UserAvatar();
        GeneratedMessageLite.registerDefaultInstance(UserAvatar.class, DEFAULT_INSTANCE);
    }

    public static UserAvatar getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
