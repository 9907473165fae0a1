package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoListResponse4 extends GeneratedMessageLite<VideoListResponse4, VideoListResponse4.Builder> implements MessageLiteOrBuilder {
    private static final VideoListResponse4 DEFAULT_INSTANCE;
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 2;
    private static volatile Parser<VideoListResponse4> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIDEO_LIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean hasNextPage_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<VideoItem> videoList_ = (Internal.ProtobufList<VideoItem>) (Internal.ProtobufList) emptyProtobufList();

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? com.synomex.protobuf.ResponseHead.getDefaultInstance() : responseHead;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage_;
    }

    public final java.util.List<VideoItem> getVideoList() {
        return this.videoList_;
    }

    public static VideoListResponse4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListResponse4 fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoListResponse4 fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoListResponse4();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u001b", new Object[] {"bitField0_", "rspHead_", "hasNextPage_", "videoList_", VideoItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<VideoListResponse4> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListResponse4.class) {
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
        VideoListResponse4 videoListResponse4 = new VideoListResponse4();
        DEFAULT_INSTANCE = videoListResponse4;
        GeneratedMessageLite.registerDefaultInstance(VideoListResponse4.class, videoListResponse4);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoListResponse4, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((VideoListResponse4) generatedMessageLite);
        }
    }

    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
