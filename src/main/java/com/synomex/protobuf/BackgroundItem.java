package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BackgroundItem extends GeneratedMessageLite<BackgroundItem, BackgroundItem.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BACKGROUND_NAME_FIELD_NUMBER = 2;
    public static final int BACKGROUND_SQUARE_FIELD_NUMBER = 3;
    public static final int BACKGROUND_THUMB_FIELD_NUMBER = 4;
    public static final int BACKGROUND_TYPE_FIELD_NUMBER = 6;
    private static final BackgroundItem DEFAULT_INSTANCE;
    public static final int DEADLINE_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NEW_GOODS_FIELD_NUMBER = 10;
    private static volatile com.google.protobuf.Parser<BackgroundItem> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 7;
    public static final int USE_STATUS_FIELD_NUMBER = 9;
    private int backgroundType_;
    private long deadline_;
    private long id_;
    private boolean newGoods_;
    private int price_;
    private int useStatus_;
    private String backgroundName_ = "";
    private String backgroundSquare_ = "";
    private String backgroundThumb_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<BackgroundItem, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BackgroundItem) lite);
        }
    }

    static {
        BackgroundItem instance = new BackgroundItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BackgroundItem.class, instance);
    }

    public static BackgroundItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BackgroundItem parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BackgroundItem parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getBackgroundName() {
        return this.backgroundName_;
    }

    public final String getBackgroundSquare() {
        return this.backgroundSquare_;
    }

    public final String getBackgroundThumb() {
        return this.backgroundThumb_;
    }

    public final int getBackgroundType() {
        return this.backgroundType_;
    }

    public final long getDeadline() {
        return this.deadline_;
    }

    public final long getId() {
        return this.id_;
    }

    public final boolean getNewGoods() {
        return this.newGoods_;
    }

    public final int getPrice() {
        return this.price_;
    }

    public final int getUseStatus() {
        return this.useStatus_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BackgroundItem();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\n\u0009\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0006\u0004\u0007\u0004\u0008\u0002\u0009\u0004\n\u0007", new Object[] {"id_", "backgroundName_", "backgroundSquare_", "backgroundThumb_", "backgroundType_", "price_", "deadline_", "useStatus_", "newGoods_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<BackgroundItem> parser = PARSER;
                if (parser == null) {
                    synchronized (BackgroundItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
