package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RoomStatsResponse extends GeneratedMessageLite<RoomStatsResponse, RoomStatsResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 8;
    public static final int COINS_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 7;
    public static final int HAS_GAME_PROFIT_FIELD_NUMBER = 16;
    public static final int HOST_GAME_PROFIT_FIELD_NUMBER = 17;
    public static final int INCOME_FIELD_NUMBER = 9;
    public static final int NEW_FANS_FIELD_NUMBER = 3;
    private static final RoomStatsResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomStatsResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int START_TIME_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int VIEWERS_FIELD_NUMBER = 4;
    private int amount_;
    private int bitField0_;
    private int coins_;
    private int duration_;
    private boolean hasGameProfit_;
    private double hostGameProfit_;
    private double income_;
    private int newFans_;
    private ResponseHead rspHead_;
    private long startTime_;
    private int status_;
    private int viewers_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomStatsResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomStatsResponse) generatedMessageLite);
        }
    }

    public static RoomStatsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomStatsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomStatsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final int getCoins() {
        return this.coins_;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final boolean getHasGameProfit() {
        return this.hasGameProfit_;
    }

    public final double getHostGameProfit() {
        return this.hostGameProfit_;
    }

    public final double getIncome() {
        return this.income_;
    }

    public final int getNewFans() {
        return this.newFans_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final int getViewers() {
        return this.viewers_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomStatsResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "coins_", "newFans_", "viewers_", "startTime_", "status_", "duration_", "amount_", "income_", "hasGameProfit_", "hostGameProfit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u0011\u000b\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0002\u0006\u0004\u0007\u0004\u0008\u0004\u0009\u0000\u0010\u0007\u0011\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomStatsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomStatsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        RoomStatsResponse roomStatsResponse = new RoomStatsResponse();
        DEFAULT_INSTANCE = roomStatsResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomStatsResponse.class, roomStatsResponse);
    }

    public static RoomStatsResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public int getStatusValue() {
        return status_;
    }
}
