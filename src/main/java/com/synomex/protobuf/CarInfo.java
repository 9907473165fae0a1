package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CarInfo extends GeneratedMessageLite<CarInfo, CarInfo.Builder> implements MessageLiteOrBuilder {
    public static final int CAR_ID_FIELD_NUMBER = 1;
    public static final int CAR_NAME_FIELD_NUMBER = 2;
    public static final int CAR_PRICE_FIELD_NUMBER = 5;
    private static final CarInfo DEFAULT_INSTANCE = new CarInfo();
    public static final int DEADLINE_FIELD_NUMBER = 6;
    public static final int DYNAMIC_PICTURE_FIELD_NUMBER = 4;
    public static final int NEW_GOODS_FIELD_NUMBER = 8;
    private static volatile Parser<CarInfo> PARSER = null;
    public static final int PREVIEW_PICTURE_FIELD_NUMBER = 3;
    public static final int USE_STATUS_FIELD_NUMBER = 7;
    private long carId_;
    private int carPrice_;
    private long deadline_;
    private boolean newGoods_;
    private int useStatus_;
    private String carName_ = "";
    private String previewPicture_ = "";
    private String dynamicPicture_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CarInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((CarInfo) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CarInfo.class, DEFAULT_INSTANCE);
    }

    public static CarInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CarInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getCarId() {
        return this.carId_;
    }

    public final String getCarName() {
        return this.carName_;
    }

    public final String getPreviewPicture() {
        return this.previewPicture_;
    }

    public final String getDynamicPicture() {
        return this.dynamicPicture_;
    }

    public final int getCarPrice() {
        return this.carPrice_;
    }

    public final long getDeadline() {
        return this.deadline_;
    }

    public final int getUseStatus() {
        return this.useStatus_;
    }

    public final boolean getNewGoods() {
        return this.newGoods_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"carId_", "carName_", "previewPicture_", "dynamicPicture_", "carPrice_", "deadline_", "useStatus_", "newGoods_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0004\u0008\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CarInfo.class) {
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
}
