package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The buy-VIP discount offer carried in GetPreferentialDialogResponse.dialog: cost_coin,
 * origin_coin, current_coin and countdown (seconds), the fields BuyVipDialogBinding reads. Field
 * numbers 1-4 are this build's.
 */
public final class BuyVipDialog extends GeneratedMessageLite<BuyVipDialog, BuyVipDialog.Builder> implements MessageLiteOrBuilder {
    public static final int COST_COIN_FIELD_NUMBER = 1;
    public static final int ORIGIN_COIN_FIELD_NUMBER = 2;
    public static final int CURRENT_COIN_FIELD_NUMBER = 3;
    public static final int COUNTDOWN_FIELD_NUMBER = 4;
    private int costCoin_;
    private int originCoin_;
    private int currentCoin_;
    private long countdown_;
    private static volatile Parser<BuyVipDialog> PARSER;
    private static final BuyVipDialog DEFAULT_INSTANCE = new BuyVipDialog();

    static {
        GeneratedMessageLite.registerDefaultInstance(BuyVipDialog.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyVipDialog();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0002",
                    new Object[]{"costCoin_", "originCoin_", "currentCoin_", "countdown_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuyVipDialog> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyVipDialog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getCostCoin() {
        return costCoin_;
    }

    public int getOriginCoin() {
        return originCoin_;
    }

    public int getCurrentCoin() {
        return currentCoin_;
    }

    public long getCountdown() {
        return countdown_;
    }

    public static BuyVipDialog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BuyVipDialog parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyVipDialog parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyVipDialog, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCostCoin(int value) {
            copyOnWrite();
            instance.costCoin_ = value;
            return this;
        }

        public Builder setOriginCoin(int value) {
            copyOnWrite();
            instance.originCoin_ = value;
            return this;
        }

        public Builder setCurrentCoin(int value) {
            copyOnWrite();
            instance.currentCoin_ = value;
            return this;
        }

        public Builder setCountdown(long value) {
            copyOnWrite();
            instance.countdown_ = value;
            return this;
        }
    }
}
