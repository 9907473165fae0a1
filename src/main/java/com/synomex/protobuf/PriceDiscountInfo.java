package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PriceDiscountInfo extends GeneratedMessageLite<PriceDiscountInfo, PriceDiscountInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DISCOUNT_DESC_FIELD_NUMBER = 4;
    public static final int GOOD_DESC_FIELD_NUMBER = 2;
    private static final PriceDiscountInfo DEFAULT_INSTANCE = new PriceDiscountInfo();
    public static final int ORIGINAL_PRICE_DESC_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<PriceDiscountInfo> PARSER = null;
    public static final int RATIO_FIELD_NUMBER = 1;
    private String discountDesc_ = "";
    private String goodDesc_ = "";
    private String originalPriceDesc_ = "";
    private String ratio_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PriceDiscountInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((PriceDiscountInfo) lite);
        }
    }

    public final String getDiscountDesc() {
        return this.discountDesc_;
    }

    public final String getGoodDesc() {
        return this.goodDesc_;
    }

    public final String getOriginalPriceDesc() {
        return this.originalPriceDesc_;
    }

    public final String getRatio() {
        return this.ratio_;
    }

    public static PriceDiscountInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PriceDiscountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PriceDiscountInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceDiscountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PriceDiscountInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PriceDiscountInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[] {"ratio_", "goodDesc_", "originalPriceDesc_", "discountDesc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PriceDiscountInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PriceDiscountInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PriceDiscountInfo.class, DEFAULT_INSTANCE);
    }
}
