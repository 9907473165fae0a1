package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoPlayInfo extends
        GeneratedMessageLite<VideoPlayInfo, VideoPlayInfo.VideoPlayInfoBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public static final int VIDEO_LINK_FIELD_NUMBER = 1;
    private String videoLink_ = "";

    public String getVideoLink() {
        return videoLink_;
    }


    public static final int CAPTIONS_LINK_FIELD_NUMBER = 2;
    private String captionsLink_ = "";

    public String getCaptionsLink() {
        return captionsLink_;
    }


    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_ = "";

    public String getToken() {
        return token_;
    }


    public static final int LANG_CAPTION_LIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<SubtitleTrack>
            langCaptionList_ =
            (com.google.protobuf.Internal.ProtobufList<SubtitleTrack>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public com.google.protobuf.Internal.ProtobufList<SubtitleTrack> getLangCaptionList() {
        return langCaptionList_;
    }


    public static final int VALIDITY_PERIOD_FIELD_NUMBER = 5;
    private long validityPeriod_;

    public long getValidityPeriod() {
        return validityPeriod_;
    }


    public static final int VIDEO_LINK_M3U8_FIELD_NUMBER = 6;
    private String videoLinkM3U8_ = "";

    public String getVideoLinkM3U8() {
        return videoLinkM3U8_;
    }


    public static final int CID_FIELD_NUMBER = 7;
    private String cid_ = "";

    public String getCid() {
        return cid_;
    }


    public static final int VID_FIELD_NUMBER = 8;
    private int vid_;

    public int getVid() {
        return vid_;
    }


    public static final int MULTI_RATE_M3U8_FIELD_NUMBER = 9;
    private String multiRateM3U8_ = "";

    public String getMultiRateM3U8() {
        return multiRateM3U8_;
    }


    public static final int COVER_FIELD_NUMBER = 10;
    private String cover_ = "";

    public String getCover() {
        return cover_;
    }


    public static final int SINGLE_RATE_M3U8_LIST_FIELD_NUMBER = 11;
    // Starts out as the same shared empty list as langCaptionList_
    private com.google.protobuf.Internal.ProtobufList<VideoStreamInfo>
            singleRateM3U8List_ =
            (com.google.protobuf.Internal.ProtobufList<VideoStreamInfo>) (com.google.protobuf.Internal.ProtobufList) langCaptionList_;

    public com.google.protobuf.Internal.ProtobufList<VideoStreamInfo> getSingleRateM3U8List() {
        return singleRateM3U8List_;
    }


    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoPlayInfo();
            }
            case NEW_BUILDER: {
                return new VideoPlayInfoBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "videoLink_",
                        "captionsLink_",
                        "token_",
                        "langCaptionList_",
                        SubtitleTrack.class,
                        "validityPeriod_",
                        "videoLinkM3U8_",
                        "cid_",
                        "vid_",
                        "multiRateM3U8_",
                        "cover_",
                        "singleRateM3U8List_",
                        VideoStreamInfo.class,
                };
                java.lang.String info = "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u0002\u0006\u0208\u0007\u0208\u0008\u0004\u0009\u0208\n\u0208\u000b\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VideoPlayInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoPlayInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VideoPlayInfo>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final VideoPlayInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VideoPlayInfo();
        GeneratedMessageLite.registerDefaultInstance(
                VideoPlayInfo.class, DEFAULT_INSTANCE);
    }

    public static VideoPlayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VideoPlayInfo>
            PARSER;

    public static VideoPlayInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoPlayInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class VideoPlayInfoBuilder extends
            GeneratedMessageLite.Builder<
                    VideoPlayInfo, VideoPlayInfoBuilder> {
        public VideoPlayInfoBuilder(VideoPlayInfo defaultInstance) {
            super(defaultInstance);
        }
    }

    public java.util.List<SubtitleTrack> getLangCaptionListList() {
        return langCaptionList_;
    }
    public java.util.List<VideoStreamInfo> getSingleRateM3U8ListList() {
        return singleRateM3U8List_;
    }
}
