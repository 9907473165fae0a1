package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AssetBalance extends GeneratedMessageLite<AssetBalance, AssetBalance.AssetBalanceBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CURRENT_CRYSTAL_FIELD_NUMBER = 6;
    public static final int CURRENT_FEE_FIELD_NUMBER = 7;
    public static final int CURRENT_GOLD_FIELD_NUMBER = 1;
    private static final AssetBalance DEFAULT_INSTANCE;
    public static final int GOLD_FIELD_NUMBER = 8;
    public static final int LIMIT_GOLD_FIELD_NUMBER = 9;
    public static final int LIMIT_TIME_GOLD_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<AssetBalance> PARSER = null;
    public static final int POINT_FIELD_NUMBER = 10;
    private int bitField0_;
    private long currentCrystal_;
    private double currentFee_;
    private int currentGold_;
    private double gold_;
    private long limitGold_;
    private AmountExpiry limitTimeGold_;
    private long point_;

    static {
        AssetBalance assetBalance = new AssetBalance();
        DEFAULT_INSTANCE = assetBalance;
        GeneratedMessageLite.registerDefaultInstance(AssetBalance.class, assetBalance);
    }

    public static AssetBalance parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AssetBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssetBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getCurrentCrystal() {
        return this.currentCrystal_;
    }

    public final int getCurrentGold() {
        return this.currentGold_;
    }

    public final double getGold() {
        return this.gold_;
    }

    public final long getLimitGold() {
        return this.limitGold_;
    }

    public final AmountExpiry getLimitTimeGold() {
        AmountExpiry amountExpiry = this.limitTimeGold_;
        return amountExpiry == null ? AmountExpiry.getDefaultInstance() : amountExpiry;
    }

    public final long getPoint() {
        return this.point_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetBalance();
            case NEW_BUILDER:
                return new AssetBalanceBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\n\u0007\u0000\u0000\u0000\u0001\u0004\u0005\u0009\u0006\u0002\u0007\u0000\u0008\u0000\u0009\u0002\n\u0002", new Object[] {"bitField0_", "currentGold_", "limitTimeGold_", "currentCrystal_", "currentFee_", "gold_", "limitGold_", "point_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AssetBalance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class AssetBalanceBuilder extends GeneratedMessageLite.Builder<AssetBalance, AssetBalanceBuilder> {
        public AssetBalanceBuilder(GeneratedMessageLite lite) {
            super((AssetBalance) lite);
        }
    }
}
