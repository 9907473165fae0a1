package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GoodsItem3 extends GeneratedMessageLite<GoodsItem3, GoodsItem3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEADLINE_FIELD_NUMBER = 6;
    private static final GoodsItem3 DEFAULT_INSTANCE = new GoodsItem3();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NEW_GOODS_FIELD_NUMBER = 8;
    private static volatile com.google.protobuf.Parser<GoodsItem3> PARSER = null;
    public static final int PREVIEW_PICTURE_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int RESOURCE_FIELD_NUMBER = 4;
    public static final int USE_STATUS_FIELD_NUMBER = 7;
    private long deadline_;
    private long id_;
    private boolean newGoods_;
    private int price_;
    private int useStatus_;
    private String name_ = "";
    private String previewPicture_ = "";
    private String resource_ = "";

    public static GoodsItem3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoodsItem3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GoodsItem3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GoodsItem3 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GoodsItem3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GoodsItem3 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GoodsItem3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final long getDeadline() {
        return this.deadline_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean getNewGoods() {
        return this.newGoods_;
    }

    public final String getPreviewPicture() {
        return this.previewPicture_;
    }

    public final int getPrice() {
        return this.price_;
    }

    public final String getResource() {
        return this.resource_;
    }

    public final int getUseStatus() {
        return this.useStatus_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsItem3();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0004\u0008\u0007", new Object[] {"id_", "name_", "previewPicture_", "resource_", "price_", "deadline_", "useStatus_", "newGoods_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GoodsItem3> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsItem3.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsItem3, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GoodsItem3) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsItem3.class, DEFAULT_INSTANCE);
    }
}
