package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class VideoDetailResponse extends GeneratedMessageLite<VideoDetailResponse, VideoDetailResponse.Builder> implements MessageLiteOrBuilder {
    private static final VideoDetailResponse DEFAULT_INSTANCE;
    private static volatile Parser<VideoDetailResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SUB_LANG_FIELD_NUMBER = 4;
    public static final int VIDEO_DETAIL_FIELD_NUMBER = 2;
    public static final int VIDEO_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private ResponseHead rspHead_;
    private String subLang_ = "";
    private DramaDetail videoDetail_;
    private VideoItem videoInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<VideoDetailResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((VideoDetailResponse) generatedMessageLite);
        }
    }

    static {
        VideoDetailResponse videoDetailResponse = new VideoDetailResponse();
        DEFAULT_INSTANCE = videoDetailResponse;
        GeneratedMessageLite.registerDefaultInstance(VideoDetailResponse.class, videoDetailResponse);
    }

    public static VideoDetailResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoDetailResponse parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoDetailResponse parseFromBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VideoDetailResponse parseFromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getSubLang() {
        return this.subLang_;
    }

    public final VideoItem getVideoInfo() {
        VideoItem videoItem = this.videoInfo_;
        return videoItem == null ? VideoItem.getDefaultInstance() : videoItem;
    }

    // Protobuf-lite runtime hook: creates instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] objArr = new Object[5];
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoDetailResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr[0] = "bitField0_";
                objArr[1] = "";
                objArr[2] = "videoDetail_";
                objArr[3] = "videoInfo_";
                objArr[4] = "subLang_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0208", new Object[] {"bitField0_", "rspHead_", "videoDetail_", "videoInfo_", "subLang_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoDetailResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                i = 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return Byte.valueOf((byte) i);
    }

    public static VideoDetailResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoDetailResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoDetailResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
