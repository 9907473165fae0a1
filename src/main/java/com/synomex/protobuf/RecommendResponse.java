package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class RecommendResponse extends GeneratedMessageLite<RecommendResponse, RecommendResponse.Builder> implements M_2 {
    private static final RecommendResponse DEFAULT_INSTANCE = new RecommendResponse();
    public static final int LINKINFO_FIELD_NUMBER = 2;
    private static volatile U_2<RecommendResponse> PARSER = null;
    public static final int RECOMMEND_VIDEO_FIELD_NUMBER = 1;
    private int bitField0_;
    private VideoPlayInfo linkInfo_;
    private VideoDetail recommendVideo_;

    static {
        GeneratedMessageLite.H(RecommendResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends a_2<RecommendResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    public static RecommendResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static RecommendResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bytes);
    }

    public final VideoPlayInfo getLinkInfo() {
        VideoPlayInfo videoPlayInfo = this.linkInfo_;
        if (videoPlayInfo == null) {
            return VideoPlayInfo.getDefaultInstance();
        }
        return videoPlayInfo;
    }

    public final VideoDetail getRecommendVideo() {
        VideoDetail videoDetail = this.recommendVideo_;
        if (videoDetail == null) {
            return VideoDetail.getDefaultInstance();
        }
        return videoDetail;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecommendResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "recommendVideo_", "linkInfo_"};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<RecommendResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RecommendResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
