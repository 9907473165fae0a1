package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class VideoListResponse3 extends GeneratedMessageLite<VideoListResponse3, VideoListResponse3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final VideoListResponse3 DEFAULT_INSTANCE;
    private static volatile Parser<VideoListResponse3> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIDEO_LIST_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<VideoItem> videoList_ = (Internal.ProtobufList<VideoItem>) (Internal.ProtobufList) emptyProtobufList();

    public static VideoListResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListResponse3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoListResponse3 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public java.util.List<VideoItem> getVideoList() {
        return this.videoList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoListResponse3();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "videoList_", VideoItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoListResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListResponse3.class) {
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
        VideoListResponse3 videoListResponse3 = new VideoListResponse3();
        DEFAULT_INSTANCE = videoListResponse3;
        GeneratedMessageLite.registerDefaultInstance(VideoListResponse3.class, videoListResponse3);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoListResponse3, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((VideoListResponse3) lite);
        }
    }

    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
