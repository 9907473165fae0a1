package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;
    private String nickname_ = "";
    private long uid_;

    public UserProfile() {
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile.Builder newBuilder() {
        return (UserProfile.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfile.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"uid_", "nickname_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getNickname() {
        return this.nickname_;
    }

    public long getUid() {
        return this.uid_;
    }

    public static void setUid(UserProfile message, long uid) {
        message.uid_ = uid;
    }

    public static void setNickname(UserProfile message, String nickname) {
        nickname.getClass();
        message.nickname_ = nickname;
    }

    static {
        UserProfile instance = new UserProfile();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserProfile, UserProfile.Builder> {
        public Builder() {
            super(UserProfile.getDefaultInstance());
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UserProfile.setUid(instance, value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            UserProfile.setNickname(instance, value);
            return this;
        }
    }
}
