package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class FreeGiftProgressResponse extends com.google.protobuf.GeneratedMessageLite<
        FreeGiftProgressResponse, FreeGiftProgressResponse.FreeGiftProgressResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<FreeGiftProgressResponse> PARSER;
    private static final FreeGiftProgressResponse DEFAULT_INSTANCE = new FreeGiftProgressResponse();
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int ENABLE_FREE_GIFT_FIELD_NUMBER = 2;
    private boolean enableFreeGift_;
    public static final int FREE_INFO_FIELD_NUMBER = 3;
    private GiftInfo freeInfo_;
    public static final int PROGRESS_FIELD_NUMBER = 4;
    private int progress_;
    public static final int REQUIRED_FIELD_NUMBER = 5;
    private int required_;
    public static final int DEADLINE_FIELD_NUMBER = 6;
    private long deadline_;

    public FreeGiftProgressResponse() {
    }

    public static FreeGiftProgressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    public final boolean getEnableFreeGift() {
        return this.enableFreeGift_;
    }

    public final GiftInfo getFreeInfo() {
        GiftInfo freeInfo = this.freeInfo_;
        return freeInfo == null ? GiftInfo.getDefaultInstance() : freeInfo;
    }

    public final int getProgress() {
        return this.progress_;
    }

    public final int getRequired() {
        return this.required_;
    }

    public final long getDeadline() {
        return this.deadline_;
    }

    public static FreeGiftProgressResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FreeGiftProgressResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FreeGiftProgressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "enableFreeGift_", "freeInfo_", "progress_", "required_", "deadline_"};
                FreeGiftProgressResponse instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0009\u0004\u0004\u0005\u0004\u0006\u0002", objects);
            case NEW_MUTABLE_INSTANCE:
                return new FreeGiftProgressResponse();
            case NEW_BUILDER:
                return new FreeGiftProgressResponse.FreeGiftProgressResponseBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FreeGiftProgressResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(FreeGiftProgressResponse.class, DEFAULT_INSTANCE);
    }

    public static final class FreeGiftProgressResponseBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<FreeGiftProgressResponse, FreeGiftProgressResponse.FreeGiftProgressResponseBuilder> {
        public FreeGiftProgressResponseBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super((FreeGiftProgressResponse) defaultInstance);
        }

    }

}
