package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecommendResponse extends GeneratedMessageLite<RecommendResponse, RecommendResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RecommendResponse DEFAULT_INSTANCE = new RecommendResponse();
    public static final int LINKINFO_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RecommendResponse> PARSER = null;
    public static final int RECOMMEND_VIDEO_FIELD_NUMBER = 1;
    private int bitField0_;
    private VideoPlayInfo linkInfo_;
    private VideoItem recommendVideo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecommendResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecommendResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RecommendResponse) generatedMessageLite);
        }
    }

    public static RecommendResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecommendResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final VideoPlayInfo getLinkInfo() {
        VideoPlayInfo videoPlayInfo = this.linkInfo_;
        if (videoPlayInfo == null) {
            return VideoPlayInfo.getDefaultInstance();
        }
        return videoPlayInfo;
    }

    public final VideoItem getRecommendVideo() {
        VideoItem videoItem = this.recommendVideo_;
        if (videoItem == null) {
            return VideoItem.getDefaultInstance();
        }
        return videoItem;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecommendResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "recommendVideo_", "linkInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RecommendResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RecommendResponse.class) {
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
