package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsDiscountInfo extends GeneratedMessageLite<GoodsDiscountInfo, GoodsDiscountInfo.Builder> implements MessageLiteOrBuilder {
    public static final int COUNTDOWN_FIELD_NUMBER = 3;
    public static final int GOODS_DISCOUNT_FIELD_NUMBER = 5;
    public static final int GOODS_ID_FIELD_NUMBER = 2;
    public static final int GOODS_NAME_FIELD_NUMBER = 4;
    public static final int LIMIT_AMOUNT_FIELD_NUMBER = 7;
    public static final int NORMAL_AMOUNT_FIELD_NUMBER = 6;
    private static volatile Parser<GoodsDiscountInfo> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private long countdown_;
    private int goodsId_;
    private long limitAmount_;
    private long normalAmount_;
    private ResponseHead rspHead_;
    private int bitField0_ = 0;
    private String goodsName_ = "";
    private String goodsDiscount_ = "";

    private static final GoodsDiscountInfo DEFAULT_INSTANCE = new GoodsDiscountInfo();

    public static GoodsDiscountInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getGoodsId() {
        return this.goodsId_;
    }

    public final long getCountdown() {
        return this.countdown_;
    }

    public final String getGoodsName() {
        return this.goodsName_;
    }

    public final String getGoodsDiscount() {
        return this.goodsDiscount_;
    }

    public final long getNormalAmount() {
        return this.normalAmount_;
    }

    public final long getLimitAmount() {
        return this.limitAmount_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<GoodsDiscountInfo> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsDiscountInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0002", new Object[] {"bitField0_", "rspHead_", "goodsId_", "countdown_", "goodsName_", "goodsDiscount_", "normalAmount_", "limitAmount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsDiscountInfo.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsDiscountInfo, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((GoodsDiscountInfo) defaultInstance);
        }
    }

    public static GoodsDiscountInfo fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoodsDiscountInfo fromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoodsDiscountInfo fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsDiscountInfo.class, DEFAULT_INSTANCE);
    }

    public static GoodsDiscountInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GoodsDiscountInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GoodsDiscountInfo parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
