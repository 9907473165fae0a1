package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfileCard extends
        GeneratedMessageLite<UserProfileCard, UserProfileCard.Builder> implements
        MessageLiteOrBuilder {
    public UserProfileCard() {
        ornaments_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserInfo userInfo_;

    /**
     * <pre>
     *  用户信息
     * </pre>
     */
    public UserInfo getUserInfo() {
        return userInfo_ == null ? UserInfo.defaultInstance() : userInfo_;
    }

    public static final int FOLLOW_STATUS_FIELD_NUMBER = 2;
    private int followStatus_;

    /**
     * <pre>
     *  关注状态
     * </pre>
     */
    public int getFollowStatus() {
        return followStatus_;
    }

    public static final int ONLINE_STATUS_FIELD_NUMBER = 3;
    private int onlineStatus_;

    /**
     * <pre>
     *  在线状态
     * </pre>
     */
    public int getOnlineStatus() {
        return onlineStatus_;
    }

    public static final int LIKE_STATUS_FIELD_NUMBER = 4;
    private int likeStatus_;

    /**
     * <pre>
     *  喜欢状态
     * </pre>
     */
    public int getLikeStatus() {
        return likeStatus_;
    }

    public static final int ROOM_SESSION_FIELD_NUMBER = 5;
    private LiveRoomSession roomSession_;

    /**
     * <pre>
     *  直播间信息
     * </pre>
     */
    public LiveRoomSession getRoomSession() {
        return roomSession_ == null ? LiveRoomSession.defaultInstance() : roomSession_;
    }

    public static final int ORNAMENTS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<Promotion> ornaments_;

    /**
     * <pre>
     *  用户的装饰
     * </pre>
     */
    public Internal.ProtobufList<Promotion>
    getOrnamentsList() {
        return ornaments_;
    }

    public static UserProfileCard parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileCard parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserProfileCard();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "userInfo_",
                        "followStatus_",
                        "onlineStatus_",
                        "likeStatus_",
                        "roomSession_",
                        "ornaments_",
                        Promotion.class,
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0009\u0006\u001b";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserProfileCard> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfileCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<UserProfileCard>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserProfileCard, Builder> {

        public Builder(GeneratedMessageLite lite) {
            super((UserProfileCard) lite);
        }
    }

    private static final UserProfileCard DEFAULT_INSTANCE = new UserProfileCard();

    static {
        registerDefaultInstance(
                UserProfileCard.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<UserProfileCard> PARSER;

}
