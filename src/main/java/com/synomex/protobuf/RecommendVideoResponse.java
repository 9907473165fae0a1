package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class RecommendVideoResponse extends GeneratedMessageLite<RecommendVideoResponse, RecommendVideoResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RecommendVideoResponse DEFAULT_INSTANCE;
    private static volatile Parser<RecommendVideoResponse> PARSER;
    public static final int RECOMMEND_VIDEO_LIST_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<RecommendResponse> recommendVideoList_ = (Internal.ProtobufList<RecommendResponse>) (Internal.ProtobufList) emptyProtobufList();

    public static RecommendVideoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public java.util.List<RecommendResponse> getRecommendVideoList() {
        return this.recommendVideoList_;
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecommendVideoResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "recommendVideoList_", RecommendResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecommendVideoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RecommendVideoResponse.class) {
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

    static {
        RecommendVideoResponse recommendVideoResponse = new RecommendVideoResponse();
        DEFAULT_INSTANCE = recommendVideoResponse;
        GeneratedMessageLite.registerDefaultInstance(RecommendVideoResponse.class, recommendVideoResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecommendVideoResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RecommendVideoResponse) lite);
        }
    }

    public static RecommendVideoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RecommendVideoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecommendVideoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RecommendVideoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public java.util.List<RecommendResponse> getRecommendVideoListList() {
        return recommendVideoList_;
    }
}
