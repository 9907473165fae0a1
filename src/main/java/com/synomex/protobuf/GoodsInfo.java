package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsInfo extends GeneratedMessageLite<GoodsInfo, GoodsInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ANDROID_RESOURCE_FIELD_NUMBER = 9;
    public static final int DEADLINE_FIELD_NUMBER = 6;
    private static final GoodsInfo DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IOS_RESOURCE_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NEW_GOODS_FIELD_NUMBER = 8;
    private static volatile Parser<GoodsInfo> PARSER = null;
    public static final int PREVIEW_PICTURE_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int USE_STATUS_FIELD_NUMBER = 7;
    private long deadline_;
    private long id_;
    private boolean newGoods_;
    private int price_;
    private int useStatus_;
    private String name_ = "";
    private String previewPicture_ = "";
    private String androidResource_ = "";
    private String iosResource_ = "";

    public static GoodsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoodsInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GoodsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public String getAndroidResource() {
        return this.androidResource_;
    }

    public long getDeadline() {
        return this.deadline_;
    }

    public long getId() {
        return this.id_;
    }

    public String getIosResource() {
        return this.iosResource_;
    }

    public String getName() {
        return this.name_;
    }

    public boolean getNewGoods() {
        return this.newGoods_;
    }

    public String getPreviewPicture() {
        return this.previewPicture_;
    }

    public int getPrice() {
        return this.price_;
    }

    public int getUseStatus() {
        return this.useStatus_;
    }

    static {
        GoodsInfo goodsInfo = new GoodsInfo();
        DEFAULT_INSTANCE = goodsInfo;
        GeneratedMessageLite.registerDefaultInstance(GoodsInfo.class, goodsInfo);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GoodsInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\n\u0009\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0005\u0004\u0006\u0002\u0007\u0004\u0008\u0007\u0009\u0208\n\u0208", new Object[] {"id_", "name_", "previewPicture_", "price_", "deadline_", "useStatus_", "newGoods_", "androidResource_", "iosResource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GoodsInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsInfo.class) {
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

    public static GoodsInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GoodsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GoodsInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GoodsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }
}
