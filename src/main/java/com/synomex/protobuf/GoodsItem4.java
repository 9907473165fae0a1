package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsItem4 extends GeneratedMessageLite<GoodsItem4, GoodsItem4.GoodsItemBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int GOODS_ID_FIELD_NUMBER = 1;
    private int goodsId_;
    public static final int CHANNEL_ID_FIELD_NUMBER = 2;
    private String channelId_;
    public static final int GOODS_NAME_FIELD_NUMBER = 3;
    private String goodsName_;
    public static final int GOODS_DISCOUNT_FIELD_NUMBER = 4;
    private String goodsDiscount_;
    public static final int METHOD_ID_FIELD_NUMBER = 5;
    private String methodId_;
    public static final int ICON_FIELD_NUMBER = 6;
    private String icon_;
    public static final int NORMAL_AMOUNT_FIELD_NUMBER = 7;
    private long normalAmount_;
    public static final int LIMIT_AMOUNT_FIELD_NUMBER = 8;
    private long limitAmount_;
    private static final GoodsItem4 DEFAULT_INSTANCE = new GoodsItem4();
    private static volatile com.google.protobuf.Parser<GoodsItem4> PARSER;


    public GoodsItem4() {
        this.channelId_ = "";
        this.goodsName_ = "";
        this.goodsDiscount_ = "";
        this.methodId_ = "";
        this.icon_ = "";
    }

    public static GoodsItem4 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getGoodsId() {
        return this.goodsId_;
    }

    public static GoodsItem4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getChannelId() {
        return this.channelId_;
    }

    public final String getGoodsName() {
        return this.goodsName_;
    }

    public static GoodsItem4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getGoodsDiscount() {
        return this.goodsDiscount_;
    }


    public final String getMethodId() {
        return this.methodId_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final long getNormalAmount() {
        return this.normalAmount_;
    }

    public final long getLimitAmount() {
        return this.limitAmount_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsItem4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsItem4();
            case NEW_BUILDER:
                return new GoodsItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"goodsId_", "channelId_", "goodsName_", "goodsDiscount_", "methodId_", "icon_", "normalAmount_", "limitAmount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\u0008\u0002", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsItem4.class) {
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

    public static final class GoodsItemBuilder extends GeneratedMessageLite.Builder<GoodsItem4, GoodsItemBuilder> {
        public GoodsItemBuilder(GeneratedMessageLite defaultInstance) {
            super((GoodsItem4) defaultInstance);
        }

    }
}
