package com.synomex.protobuf;

// Room broadcast of a sent gift (RoomMsgDispatcher parses it), written from SendGiftNtyBinding (fields numbered in its order).
public final class GiftSendNotice extends com.google.protobuf.GeneratedMessageLite<GiftSendNotice, GiftSendNotice.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private GiftSendNotice() {
        userInfo_ = emptyProtobufList();
        sessionId_ = "";
    }

    public static final int SENDER_FIELD_NUMBER = 1;
    private UserProfile3 sender_;
    public boolean hasSender() {
        return sender_ != null;
    }
    public UserProfile3 getSender() {
        return sender_ == null ? UserProfile3.getDefaultInstance() : sender_;
    }
    private void setSender(UserProfile3 value) {
        value.getClass();
        sender_ = value;
    }

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<UserProfile3> userInfo_;
    public java.util.List<UserProfile3> getUserInfoList() {
        return userInfo_;
    }
    public int getUserInfoCount() {
        return userInfo_.size();
    }
    public UserProfile3 getUserInfo(int index) {
        return userInfo_.get(index);
    }
    private void ensureUserInfoIsMutable() {
        if (!userInfo_.isModifiable()) {
            userInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(userInfo_);
        }
    }
    private void addUserInfo(UserProfile3 value) {
        value.getClass();
        ensureUserInfoIsMutable();
        userInfo_.add(value);
    }
    private void addAllUserInfo(java.lang.Iterable<? extends UserProfile3> values) {
        ensureUserInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, userInfo_);
    }

    public static final int GIFT_FIELD_NUMBER = 3;
    private GiftInfo gift_;
    public boolean hasGift() {
        return gift_ != null;
    }
    public GiftInfo getGift() {
        return gift_ == null ? GiftInfo.getDefaultInstance() : gift_;
    }
    private void setGift(GiftInfo value) {
        value.getClass();
        gift_ = value;
    }

    public static final int SEND_ALL_FLAG_FIELD_NUMBER = 4;
    private int sendAllFlag_;
    public int getSendAllFlag() {
        return sendAllFlag_;
    }
    private void setSendAllFlag(int value) {
        sendAllFlag_ = value;
    }

    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;
    public int getCount() {
        return count_;
    }
    private void setCount(int value) {
        count_ = value;
    }

    public static final int EXP_VALUE_FIELD_NUMBER = 6;
    private int expValue_;
    public int getExpValue() {
        return expValue_;
    }
    private void setExpValue(int value) {
        expValue_ = value;
    }

    public static final int HOST_INCOME_FIELD_NUMBER = 7;
    private int hostIncome_;
    public int getHostIncome() {
        return hostIncome_;
    }
    private void setHostIncome(int value) {
        hostIncome_ = value;
    }

    public static final int RECEIVER_INCOME_FIELD_NUMBER = 8;
    private int receiverIncome_;
    public int getReceiverIncome() {
        return receiverIncome_;
    }
    private void setReceiverIncome(int value) {
        receiverIncome_ = value;
    }

    public static final int LEVEL_FIELD_NUMBER = 9;
    private int level_;
    public int getLevel() {
        return level_;
    }
    private void setLevel(int value) {
        level_ = value;
    }

    public static final int TO_USER_NUM_FIELD_NUMBER = 10;
    private int toUserNum_;
    public int getToUserNum() {
        return toUserNum_;
    }
    private void setToUserNum(int value) {
        toUserNum_ = value;
    }

    public static final int HOST_RATE_FIELD_NUMBER = 11;
    private int hostRate_;
    public int getHostRate() {
        return hostRate_;
    }
    private void setHostRate(int value) {
        hostRate_ = value;
    }

    public static final int DOUBLE_HOST_INCOME_FIELD_NUMBER = 12;
    private double doubleHostIncome_;
    public double getDoubleHostIncome() {
        return doubleHostIncome_;
    }
    private void setDoubleHostIncome(double value) {
        doubleHostIncome_ = value;
    }

    public static final int DOUBLE_RECEIVER_INCOME_FIELD_NUMBER = 13;
    private double doubleReceiverIncome_;
    public double getDoubleReceiverIncome() {
        return doubleReceiverIncome_;
    }
    private void setDoubleReceiverIncome(double value) {
        doubleReceiverIncome_ = value;
    }

    public static final int HOST_SESSION_INCOME_FIELD_NUMBER = 14;
    private int hostSessionIncome_;
    public int getHostSessionIncome() {
        return hostSessionIncome_;
    }
    private void setHostSessionIncome(int value) {
        hostSessionIncome_ = value;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 15;
    private String sessionId_;
    public String getSessionId() {
        return sessionId_;
    }
    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    public static final int LUCKY_GIFT_FIELD_NUMBER = 16;
    private boolean luckyGift_;
    public boolean getLuckyGift() {
        return luckyGift_;
    }
    private void setLuckyGift(boolean value) {
        luckyGift_ = value;
    }

    public static final int LUCKY_WIN_TIMES_FIELD_NUMBER = 17;
    private int luckyWinTimes_;
    public int getLuckyWinTimes() {
        return luckyWinTimes_;
    }
    private void setLuckyWinTimes(int value) {
        luckyWinTimes_ = value;
    }

    public static final int LUCKY_WIN_COINS_FIELD_NUMBER = 18;
    private double luckyWinCoins_;
    public double getLuckyWinCoins() {
        return luckyWinCoins_;
    }
    private void setLuckyWinCoins(double value) {
        luckyWinCoins_ = value;
    }

    public static GiftSendNotice parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftSendNotice parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftSendNotice parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GiftSendNotice, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSender(UserProfile3 value) {
            copyOnWrite();
            instance.setSender(value);
            return this;
        }

        public Builder addUserInfo(UserProfile3 value) {
            copyOnWrite();
            instance.addUserInfo(value);
            return this;
        }

        public Builder addAllUserInfo(java.lang.Iterable<? extends UserProfile3> values) {
            copyOnWrite();
            instance.addAllUserInfo(values);
            return this;
        }

        public Builder setGift(GiftInfo value) {
            copyOnWrite();
            instance.setGift(value);
            return this;
        }

        public Builder setSendAllFlag(int value) {
            copyOnWrite();
            instance.setSendAllFlag(value);
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public Builder setExpValue(int value) {
            copyOnWrite();
            instance.setExpValue(value);
            return this;
        }

        public Builder setHostIncome(int value) {
            copyOnWrite();
            instance.setHostIncome(value);
            return this;
        }

        public Builder setReceiverIncome(int value) {
            copyOnWrite();
            instance.setReceiverIncome(value);
            return this;
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        public Builder setToUserNum(int value) {
            copyOnWrite();
            instance.setToUserNum(value);
            return this;
        }

        public Builder setHostRate(int value) {
            copyOnWrite();
            instance.setHostRate(value);
            return this;
        }

        public Builder setDoubleHostIncome(double value) {
            copyOnWrite();
            instance.setDoubleHostIncome(value);
            return this;
        }

        public Builder setDoubleReceiverIncome(double value) {
            copyOnWrite();
            instance.setDoubleReceiverIncome(value);
            return this;
        }

        public Builder setHostSessionIncome(int value) {
            copyOnWrite();
            instance.setHostSessionIncome(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setLuckyGift(boolean value) {
            copyOnWrite();
            instance.setLuckyGift(value);
            return this;
        }

        public Builder setLuckyWinTimes(int value) {
            copyOnWrite();
            instance.setLuckyWinTimes(value);
            return this;
        }

        public Builder setLuckyWinCoins(double value) {
            copyOnWrite();
            instance.setLuckyWinCoins(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftSendNotice();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"sender_", "userInfo_", UserProfile3.class, "gift_", "sendAllFlag_", "count_", "expValue_", "hostIncome_", "receiverIncome_", "level_", "toUserNum_", "hostRate_", "doubleHostIncome_", "doubleReceiverIncome_", "hostSessionIncome_", "sessionId_", "luckyGift_", "luckyWinTimes_", "luckyWinCoins_"};
                String info = "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0009\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0004\u0009\u0004\n\u0004\u000b\u0004\u000c\u0000\r\u0000\u000e\u0004\u000f\u0208\u0010\u0007\u0011\u0004\u0012\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GiftSendNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftSendNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GiftSendNotice>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    private static final GiftSendNotice DEFAULT_INSTANCE;
    static {
        GiftSendNotice defaultInstance = new GiftSendNotice();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GiftSendNotice.class, defaultInstance);
    }

    public static GiftSendNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GiftSendNotice> PARSER;

    public static com.google.protobuf.Parser<GiftSendNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
