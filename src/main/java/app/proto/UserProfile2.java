package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserProfile2.UserProfileBuilder> implements MessageLiteOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_ = "";

    public static final int AVATAR_FIELD_NUMBER = 3;
    private String avatar_ = "";

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;



    public static final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserProfile2.UserProfileBuilder> {
        public UserProfileBuilder(UserProfile2 generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile2();

            case NEW_BUILDER:
                return new UserProfileBuilder(DEFAULT_INSTANCE);

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nickname_", "avatar_", "level_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<UserProfile2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile2.class) {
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

    private static final UserProfile2 DEFAULT_INSTANCE;

    static {
        UserProfile2 defaultInstance = new UserProfile2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, defaultInstance);
    }

    private static volatile Parser<UserProfile2> PARSER;

    public static UserProfile2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final String getNickname() {
        return this.nickname_;
    }

    public final long getUid() {
        return this.uid_;
    }
}
