package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class GoodsDiscountResponse extends
        GeneratedMessageLite<
                GoodsDiscountResponse, GoodsDiscountResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    /**
     * Returns the response head, or its default instance when unset.
     */
    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int GOODS_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<GoodsItem> goodsInfo_ = emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<GoodsItem> getGoodsInfo() {
        return goodsInfo_;
    }

    public static final int GOODS_GROUP_INFO_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> goodsGroupInfo_ = emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> getGoodsGroupInfo() {
        return goodsGroupInfo_;
    }

    public static final int CB_DISCOUNT_GOODS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> cbDiscountGoods_ = emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> getCbDiscountGoods() {
        return cbDiscountGoods_;
    }

    public static final int EXPERIMENT_DATA_FIELD_NUMBER = 5;
    private ExperimentConfig experimentData_;
    /**
     * Returns the experiment data, or its default instance when unset.
     */
    public ExperimentConfig getExperimentData() {
        return experimentData_ == null ? ExperimentConfig.getDefaultInstance() : experimentData_;
    }

    public static final int DISCOUNT_TYPE_FIELD_NUMBER = 6;
    private int discountType_;
    public int getDiscountType() {
        return discountType_;
    }

    public static GoodsDiscountResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoodsDiscountResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GoodsDiscountResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Dispatches the runtime's operations for this message type.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GoodsDiscountResponse();
            }
            case NEW_BUILDER: {
                return new GoodsDiscountResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "rspHead_",
                        "goodsInfo_",
                        GoodsItem.class,
                        "goodsGroupInfo_",
                        GoodsGroupResponse.class,
                        "cbDiscountGoods_",
                        GoodsGroupResponse.class,
                        "experimentData_",
                        "discountType_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0003\u0000\u0001\u0009\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u0009\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GoodsDiscountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsDiscountResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GoodsDiscountResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GoodsDiscountResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GoodsDiscountResponse();
        GeneratedMessageLite.registerDefaultInstance(
                GoodsDiscountResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<GoodsDiscountResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GoodsDiscountResponse, Builder> {
        public Builder(GoodsDiscountResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public java.util.List<GoodsGroupResponse> getCbDiscountGoodsList() {
        return cbDiscountGoods_;
    }
    public java.util.List<GoodsGroupResponse> getGoodsGroupInfoList() {
        return goodsGroupInfo_;
    }
    public java.util.List<GoodsItem> getGoodsInfoList() {
        return goodsInfo_;
    }
}
