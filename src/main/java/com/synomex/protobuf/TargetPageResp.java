package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TargetPageResp
        extends GeneratedMessageLite<TargetPageResp, TargetPageResp.Builder> implements MessageLiteOrBuilder {
    public static final int COUNT_DOWN_FIELD_NUMBER = 3;
    private static final TargetPageResp DEFAULT_INSTANCE = new TargetPageResp();
    private static volatile Parser<TargetPageResp> PARSER;
    public static final int TARGET_PAGE_TYPE_FIELD_NUMBER = 1;
    public static final int VIDEO_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private int countDown_;
    private int targetPageType_;
    private VideoItem videoInfo_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<TargetPageResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TargetPageResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetPageResp.class, DEFAULT_INSTANCE);
    }

    public static TargetPageResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TargetPageResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TargetPageResp parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TargetPageResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final int getCountDown() {
        return this.countDown_;
    }

    public final int getTargetPageType() {
        return this.targetPageType_;
    }

    public final VideoItem getVideoInfo() {
        VideoItem movieInfo = this.videoInfo_;
        return movieInfo == null ? VideoItem.getDefaultInstance() : movieInfo;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetPageResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0004", new Object[] {"bitField0_", "targetPageType_", "videoInfo_", "countDown_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetPageResp> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetPageResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
