package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

import java.nio.ByteBuffer;

public final class GoodsItem4 extends GeneratedMessageLite<GoodsItem4, GoodsItem4.GoodsItemBuilder> implements M_2 {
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
    private static volatile U_2<GoodsItem4> PARSER;


    public GoodsItem4() {
        this.channelId_ = "";
        this.goodsName_ = "";
        this.goodsDiscount_ = "";
        this.methodId_ = "";
        this.icon_ = "";
    }

    public static GoodsItem4 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.E(DEFAULT_INSTANCE, data);
    }

    public final int getGoodsId() {
        return this.goodsId_;
    }

    public static GoodsItem4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public final String getChannelId() {
        return this.channelId_;
    }

    public final String getGoodsName() {
        return this.goodsName_;
    }

    public static GoodsItem4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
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
        GeneratedMessageLite.H(GoodsItem4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsItem4();
            case NEW_BUILDER:
                return new GoodsItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"goodsId_", "channelId_", "goodsName_", "goodsDiscount_", "methodId_", "icon_", "normalAmount_", "limitAmount_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                U_2 parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsItem4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class GoodsItemBuilder extends a_2<GoodsItem4, GoodsItemBuilder> {
        public GoodsItemBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }

    }
}
