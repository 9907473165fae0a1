package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GiftCountInfo extends GeneratedMessageLite<GiftCountInfo, GiftCountInfo.Builder> implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final GiftCountInfo DEFAULT_INSTANCE = new GiftCountInfo();
    public static final int GIFT_FIELD_NUMBER = 1;
    public static final int LIGHT_COUNT_FIELD_NUMBER = 3;
    private static volatile Parser<GiftCountInfo> PARSER;
    private int bitField0_;
    private int count_;
    private GiftInfo gift_;
    private int lightCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<GiftCountInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GiftCountInfo) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GiftCountInfo.class, DEFAULT_INSTANCE);
    }

    public static GiftCountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getCount() {
        return this.count_;
    }

    public final GiftInfo getGift() {
        GiftInfo giftInfo = this.gift_;
        return giftInfo == null ? GiftInfo.getDefaultInstance() : giftInfo;
    }

    public final int getLightCount() {
        return this.lightCount_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftCountInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"bitField0_", "gift_", "count_", "lightCount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GiftCountInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftCountInfo.class) {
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
