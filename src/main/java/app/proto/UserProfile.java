package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.Builder> implements com.google.protobuf.M_2 {
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<UserProfile> PARSER;
    private String nickname_ = "";
    private long uid_;

    public UserProfile() {
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static UserProfile.Builder newBuilder() {
        return (UserProfile.Builder) DEFAULT_INSTANCE.s();
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfile.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"uid_", "nickname_"};
                String info = "";
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.U_2<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.H(UserProfile.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.a_2<UserProfile, UserProfile.Builder> {
        public Builder() {
            super(UserProfile.getDefaultInstance());
        }
    }
}
