package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsInfo2 extends GeneratedMessageLite<GoodsInfo2, GoodsInfo2.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    private String productId_ = "";
    public static final int CHANNEL_METHOD_LIST_FIELD_NUMBER = 4;
    private Internal.ProtobufList<TagInfo> channelMethodList_ = (Internal.ProtobufList<TagInfo>) (Internal.ProtobufList) emptyProtobufList();
    public static final int SUBSCRIBE_GOODS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<GoodsItem2> subscribeGoods_ = (Internal.ProtobufList<GoodsItem2>) (Internal.ProtobufList) emptyProtobufList();
    public static final int CB_DISCOUNT_GOODS_FIELD_NUMBER = 6;
    private GoodsItem2 cbDiscountGoods_;
    public static final int EXPERIMENT_DATA_FIELD_NUMBER = 7;
    private ExperimentInfo experimentData_;
    public static final int USER_DISCOUNT_TYPE_FIELD_NUMBER = 8;
    private int userDiscountType_;
    public static final int TAG_FIELD_NUMBER = 9;
    private String tag_ = "";
    private static final GoodsInfo2 DEFAULT_INSTANCE = new GoodsInfo2();
    private static volatile Parser<GoodsInfo2> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsInfo2.class, DEFAULT_INSTANCE);
    }

    public static GoodsInfo2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GoodsInfo2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GoodsInfo2 parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public final GoodsItem2 getCbDiscountGoods() {
        GoodsItem2 goodsItem2 = this.cbDiscountGoods_;
        if (goodsItem2 == null) {
            goodsItem2 = GoodsItem2.getDefaultInstance();
        }
        return goodsItem2;
    }

    public final Internal.ProtobufList<TagInfo> getChannelMethodList() {
        return this.channelMethodList_;
    }

    public final ExperimentInfo getExperimentData() {
        ExperimentInfo experimentInfo = this.experimentData_;
        if (experimentInfo == null) {
            experimentInfo = ExperimentInfo.getDefaultInstance();
        }
        return experimentInfo;
    }

    public final String getId() {
        return this.id_;
    }

    public final Internal.ProtobufList<GoodsItem2> getSubscribeGoods() {
        return this.subscribeGoods_;
    }

    public final int getType() {
        return this.type_;
    }

    // Entry point the protobuf runtime uses for this message's per-type operations.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new GoodsInfo2();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "id_", "type_", "productId_", "channelMethodList_", TagInfo.class, "subscribeGoods_", GoodsItem2.class, "cbDiscountGoods_", "experimentData_", "userDiscountType_", "tag_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0002\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u001b\u0005\u001b\u0006\u0009\u0007\u0009\u0008\u0004\u0009\u0208", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GoodsInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GoodsInfo2>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<GoodsInfo2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GoodsInfo2) lite);
        }
    }

    public java.util.List<TagInfo> getChannelMethodListList() {
        return channelMethodList_;
    }
    public java.util.List<GoodsItem2> getSubscribeGoodsList() {
        return subscribeGoods_;
    }
}
