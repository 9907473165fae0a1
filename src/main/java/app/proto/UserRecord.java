package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UserRecord extends GeneratedMessageLite<UserRecord, UserRecord.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    private static final UserRecord DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserRecord> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long id_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserRecord, UserRecord.Builder> {
        public Builder() {
            super(UserRecord.getDefaultInstance());
        }
    
        public Builder setId(long value) {
            copyOnWrite();
            UserRecord.setId(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UserRecord.setUid(instance, value);
            return this;
        }
}

    public static UserRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UserRecord instance, long value) {
        instance.uid_ = value;
    }

    public static void setId(UserRecord instance, long value) {
        instance.id_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[] {"uid_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRecord.class) {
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
        DEFAULT_INSTANCE = new UserRecord();
        GeneratedMessageLite.registerDefaultInstance(UserRecord.class, DEFAULT_INSTANCE);
    }

    public static UserRecord getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
