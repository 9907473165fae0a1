package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsItem2 extends GeneratedMessageLite<GoodsItem2, GoodsItem2.GoodsItemBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 16;
    public static final int AMOUNT_FIELD_NUMBER = 15;
    public static final int COUNT_DOWN_FIELD_NUMBER = 17;
    public static final int CURRENCY_FIELD_NUMBER = 7;
    private static final GoodsItem2 DEFAULT_INSTANCE;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int DISCOUNT_ID_FIELD_NUMBER = 8;
    public static final int DISCOUNT_TYPE_FIELD_NUMBER = 9;
    public static final int GOODS_DISCOUNT_DESC_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<GoodsItem2> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int PRODUCT_ID_FIELD_NUMBER = 11;
    public static final int PRODUCT_TYPE_FIELD_NUMBER = 14;
    public static final int TAG_FIELD_NUMBER = 12;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int USER_DISCOUNT_TYPE_FIELD_NUMBER = 13;
    private int activityType_;
    private long amount_;
    private int bitField0_;
    private long countDown_;
    private int discountType_;
    private PriceDiscountInfo2 goodsDiscountDesc_;
    private int productType_;
    private int type_;
    private int userDiscountType_;
    private String id_ = "";
    private String name_ = "";
    private String desc_ = "";
    private String price_ = "";
    private String currency_ = "";
    private String discountId_ = "";
    private String productId_ = "";
    private String tag_ = "";

    static {
        GoodsItem2 item = new GoodsItem2();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(GoodsItem2.class, DEFAULT_INSTANCE);
    }

    public static final class GoodsItemBuilder extends GeneratedMessageLite.Builder<GoodsItem2, GoodsItemBuilder> {
        public GoodsItemBuilder(GoodsItem2 defaultInstance) {
            super(defaultInstance);
        }
    }

    public static GoodsItem2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoodsItem2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoodsItem2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GoodsItem2 parseFrom(ByteBuffer buff) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buff);
    }

    public final int getActivityType() {
        return this.activityType_;
    }

    public final long getAmount() {
        return this.amount_;
    }

    public final long getCountDown() {
        return this.countDown_;
    }

    public final String getCurrency() {
        return this.currency_;
    }

    public final String getDesc() {
        return this.desc_;
    }

    public final String getDiscountId() {
        return this.discountId_;
    }

    public final int getDiscountType() {
        return this.discountType_;
    }

    public final PriceDiscountInfo2 getGoodsDiscountDesc() {
        PriceDiscountInfo2 info = this.goodsDiscountDesc_;
        return info == null ? PriceDiscountInfo2.getDefaultInstance() : info;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getPrice() {
        return this.price_;
    }

    public final String getProductId() {
        return this.productId_;
    }

    public final int getProductType() {
        return this.productType_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final int getType() {
        return this.type_;
    }

    public final int getUserDiscountType() {
        return this.userDiscountType_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsItem2();
            case NEW_BUILDER:
                return new GoodsItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "name_", "desc_", "type_", "price_", "currency_", "discountId_", "discountType_", "goodsDiscountDesc_", "productId_", "tag_", "userDiscountType_", "productType_", "amount_", "activityType_", "countDown_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0011\u0010\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0004\n\u0009\u000b\u0208\u000c\u0208\r\u0004\u000e\u0004\u000f\u0002\u0010\u0004\u0011\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GoodsItem2> cached = PARSER;
                if (cached == null) {
                    synchronized (GoodsItem2.class) {
                        cached = PARSER;
                        if (cached == null) {
                            Parser<GoodsItem2> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            cached = parser;
                            PARSER = parser;
                        }
                    }
                    return cached;
                }
                return cached;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
