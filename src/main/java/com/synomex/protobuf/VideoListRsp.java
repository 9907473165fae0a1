package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoListRsp extends GeneratedMessageLite<VideoListRsp, VideoListRsp.Builder> implements com.google.protobuf.M_2 {
    private static final VideoListRsp DEFAULT_INSTANCE = new VideoListRsp();
    private static volatile com.google.protobuf.U_2<VideoListRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VIDEO_LIST_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private com.google.protobuf.w_2.g_2<VideoItem> videoList_ = (com.google.protobuf.w_2.g_2<VideoItem>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;

    public static final class Builder extends GeneratedMessageLite.a_2<VideoListRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final com.google.protobuf.w_2.g_2 getVideoList() {
        return this.videoList_;
    }

    public static VideoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VideoListRsp) GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static VideoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VideoListRsp) GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoListRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "", "videoList_", VideoItem.class};
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<VideoListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.H(VideoListRsp.class, DEFAULT_INSTANCE);
    }
}
