package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class FlashSaleGoods extends GeneratedMessageLite<FlashSaleGoods, FlashSaleGoods.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHANNEL_GOODS_FIELD_NUMBER = 8;
    public static final int COUNTDOWN_FIELD_NUMBER = 3;
    private static final FlashSaleGoods DEFAULT_INSTANCE = new FlashSaleGoods();
    public static final int GOODS_DISCOUNT_FIELD_NUMBER = 5;
    public static final int GOODS_ID_FIELD_NUMBER = 2;
    public static final int GOODS_NAME_FIELD_NUMBER = 4;
    public static final int LIMIT_AMOUNT_FIELD_NUMBER = 7;
    public static final int NORMAL_AMOUNT_FIELD_NUMBER = 6;
    private static volatile com.google.protobuf.Parser<FlashSaleGoods> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private long countdown_;
    private int goodsId_;
    private long limitAmount_;
    private long normalAmount_;
    private ResponseHead rspHead_;
    private String goodsName_ = "";
    private String goodsDiscount_ = "";
    private com.google.protobuf.Internal.ProtobufList<GoodsItem4> channelGoods_ = (com.google.protobuf.Internal.ProtobufList<GoodsItem4>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<FlashSaleGoods, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((FlashSaleGoods) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlashSaleGoods.class, DEFAULT_INSTANCE);
    }

    public static FlashSaleGoods getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlashSaleGoods parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlashSaleGoods parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlashSaleGoods parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<GoodsItem4> getChannelGoodsList() {
        return this.channelGoods_;
    }

    public final long getCountdown() {
        return this.countdown_;
    }

    public final String getGoodsDiscount() {
        return this.goodsDiscount_;
    }

    public final int getGoodsId() {
        return this.goodsId_;
    }

    public final String getGoodsName() {
        return this.goodsName_;
    }

    public final long getLimitAmount() {
        return this.limitAmount_;
    }

    public final long getNormalAmount() {
        return this.normalAmount_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlashSaleGoods();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "goodsId_", "countdown_", "goodsName_", "goodsDiscount_", "normalAmount_", "limitAmount_", "channelGoods_", GoodsItem4.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0002\u0008\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<FlashSaleGoods> parser = PARSER;
                com.google.protobuf.Parser<FlashSaleGoods> parser2 = parser;
                if (parser == null) {
                    synchronized (FlashSaleGoods.class) {
                        com.google.protobuf.Parser<FlashSaleGoods> parser3 = PARSER;
                        com.google.protobuf.Parser<FlashSaleGoods> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
