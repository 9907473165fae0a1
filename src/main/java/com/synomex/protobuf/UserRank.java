package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserRank extends GeneratedMessageLite<UserRank, UserRank.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHANGE_NUM_FIELD_NUMBER = 4;
    public static final int CUMULATIVE_TOTAL_FIELD_NUMBER = 2;
    private static final UserRank DEFAULT_INSTANCE;
    public static final int RANK_FIELD_NUMBER = 3;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<UserRank> PARSER;
    private int bitField0_;
    private long changeNum_;
    private int cumulativeTotal_;
    private int rank_;
    private UserProfile3 userInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserRank, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserRank) lite);
        }
    }

    static {
        UserRank instance = new UserRank();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserRank.class, instance);
    }

    public UserRank() {
    }

    public final UserProfile3 getUserInfo() {
        if (this.userInfo_ == null) {
            return UserProfile3.getDefaultInstance();
        }
        UserProfile3 userInfo = this.userInfo_;
        return userInfo;
    }

    public final int getCumulativeTotal() {
        return this.cumulativeTotal_;
    }

    public final int getRank() {
        return this.rank_;
    }

    public final long getChangeNum() {
        return this.changeNum_;
    }

    public static UserRank getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "userInfo_", "cumulativeTotal_", "rank_", "changeNum_"};
                UserRank defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0004\u0004\u0002", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UserRank();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.Parser<UserRank> parser = PARSER;
                if (parser == null) {
                    Class<UserRank> lock = UserRank.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
