package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RewardItem2 extends GeneratedMessageLite<RewardItem2, RewardItem2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int DAYS_FIELD_NUMBER = 5;
    private static final RewardItem2 DEFAULT_INSTANCE = new RewardItem2();
    public static final int GROUP_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<RewardItem2> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int REWARD_TYPE_FIELD_NUMBER = 2;
    private int count_;
    private int days_;
    private int group_;
    private long id_;
    private String img_ = "";
    private int price_;
    private int rewardType_;

    public final int getCount() {
        return this.count_;
    }

    public final int getDays() {
        return this.days_;
    }

    public final int getGroup() {
        return this.group_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getImg() {
        return this.img_;
    }

    public final int getPrice() {
        return this.price_;
    }

    public final int getRewardType() {
        return this.rewardType_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RewardItem2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RewardItem2) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardItem2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004", new Object[] {"id_", "rewardType_", "img_", "count_", "days_", "price_", "group_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RewardItem2> parser = PARSER;

                if (parser == null) {
                    synchronized (RewardItem2.class) {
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
        }

        throw new UnsupportedOperationException();
    }

    public static RewardItem2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RewardItem2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardItem2.class, DEFAULT_INSTANCE);
    }
}
