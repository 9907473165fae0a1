package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoListRsp extends GeneratedMessageLite<VideoListRsp, VideoListRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final VideoListRsp DEFAULT_INSTANCE = new VideoListRsp();
    private static volatile com.google.protobuf.Parser<VideoListRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIDEO_LIST_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_ = (com.google.protobuf.Internal.ProtobufList<VideoItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<VideoListRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((VideoListRsp) lite);
        }
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final java.util.List<VideoItem> getVideoList() {
        return this.videoList_;
    }

    public static VideoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VideoListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VideoListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoListRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "videoList_", VideoItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<VideoListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoListRsp.class, DEFAULT_INSTANCE);
    }

    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
