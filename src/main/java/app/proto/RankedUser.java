package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RankedUser extends
        GeneratedMessageLite<
                RankedUser, RankedUser.RankedUserBuilder> implements
        MessageLiteOrBuilder {
    public RankedUser() {
        nickname_ = "";
        avatar_ = "";
        rank_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public final long getUid() {
        return uid_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_;
    public final String getNickname() {
        return nickname_;
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    private String avatar_;
    public final String getAvatar() {
        return avatar_;
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private float score_;
    public final float getScore() {
        return score_;
    }

    public static final int RANK_FIELD_NUMBER = 5;
    private String rank_;
    public final String getRank() {
        return rank_;
    }

    public static final int SEAT_NO_FIELD_NUMBER = 6;
    private int seatNo_;

    public static final int UPDATE_TIME_FIELD_NUMBER = 7;
    private long updateTime_;

    public static RankedUser parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RankedUser parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RankedUser parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final RankedUser DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RankedUser();
        GeneratedMessageLite.registerDefaultInstance(
                RankedUser.class, DEFAULT_INSTANCE);
    }

    public static final class RankedUserBuilder extends
            GeneratedMessageLite.Builder<
                    RankedUser, RankedUser.RankedUserBuilder> {
        public RankedUserBuilder(RankedUser defaultInstance) {
            super(defaultInstance);
        }
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RankedUser();
            case NEW_BUILDER:
                return new RankedUserBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nickname_",
                        "avatar_",
                        "score_",
                        "rank_",
                        "seatNo_",
                        "updateTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0001\u0005\u0208\u0006\u0004\u0007\u0002";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RankedUser> parser = PARSER;
                if (parser == null) {
                    synchronized (RankedUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<RankedUser> PARSER;

}
