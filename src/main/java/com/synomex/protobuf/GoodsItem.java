package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class GoodsItem extends GeneratedMessageLite<GoodsItem, GoodsItem.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private long category_;
    private int bitField0_;
    private String channelProductId_ = "";
    private String desc_ = "";
    private String discountId_ = "";
    private PriceDiscountInfo discountInfo_;
    private String discount_ = "";
    private MapFieldLite<String, String> extraData_ = MapFieldLite.emptyMapField();
    private String goodDesc_ = "";
    private String goodsId_ = "";
    private long kind_;
    private String name_ = "";
    private String priceDesc_ = "";
    private long subKind_;
    private String tags_ = "";
    private String ticket_ = "";
    private String trialDesc_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsItem, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GoodsItem) lite);
        }
    }

    public static final int TICKET_FIELD_NUMBER = 1;
    public static final int CATEGORY_FIELD_NUMBER = 2;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int TRIAL_DESC_FIELD_NUMBER = 4;
    public static final int GOODS_ID_FIELD_NUMBER = 5;
    public static final int CHANNEL_PRODUCT_ID_FIELD_NUMBER = 6;
    public static final int DISCOUNT_FIELD_NUMBER = 7;
    public static final int PRICE_DESC_FIELD_NUMBER = 8;
    public static final int KIND_FIELD_NUMBER = 9;
    public static final int TAGS_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 11;
    public static final int DISCOUNTID_FIELD_NUMBER = 12;
    public static final int DISCOUNT_INFO_FIELD_NUMBER = 13;
    public static final int GOOD_DESC_FIELD_NUMBER = 14;
    public static final int SUB_KIND_FIELD_NUMBER = 15;
    public static final int EXTRA_DATA_FIELD_NUMBER = 16;
    private static final GoodsItem DEFAULT_INSTANCE = new GoodsItem();
    private static volatile com.google.protobuf.Parser<GoodsItem> PARSER = null;

    public static final class ExtraDataEntry {
        public static final com.google.protobuf.MapEntryLite<String, String> DEFAULT_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsItem.class, DEFAULT_INSTANCE);
    }

    public final String getTicket() {
        return this.ticket_;
    }

    public final long getCategory() {
        return this.category_;
    }

    public final String getDesc() {
        return this.desc_;
    }

    public final String getTrialDesc() {
        return this.trialDesc_;
    }

    public final String getGoodsId() {
        return this.goodsId_;
    }

    public final String getChannelProductId() {
        return this.channelProductId_;
    }

    public final String getDiscount() {
        return this.discount_;
    }

    public final String getPriceDesc() {
        return this.priceDesc_;
    }

    public final long getKind() {
        return this.kind_;
    }

    public final String getTags() {
        return this.tags_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getDiscountId() {
        return this.discountId_;
    }

    public final PriceDiscountInfo getDiscountInfo() {
        PriceDiscountInfo discountInfo = this.discountInfo_;
        return discountInfo == null ? PriceDiscountInfo.getDefaultInstance() : discountInfo;
    }

    public final String getGoodDesc() {
        return this.goodDesc_;
    }

    public final long getSubKind() {
        return this.subKind_;
    }

    public static GoodsItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GoodsItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0001\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0002\n\u0208\u000b\u0208\u000c\u0208\r\u0009\u000e\u0208\u000f\u0002\u0010\u0032", new Object[] {"bitField0_", "ticket_", "category_", "desc_", "trialDesc_", "goodsId_", "channelProductId_", "discount_", "priceDesc_", "kind_", "tags_", "name_", "discountId_", "discountInfo_", "goodDesc_", "subKind_", "extraData_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case NEW_MUTABLE_INSTANCE:
                return new GoodsItem();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GoodsItem> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
