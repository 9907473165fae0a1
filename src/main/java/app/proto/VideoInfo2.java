package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class VideoInfo2 extends GeneratedMessageLite<VideoInfo2, VideoInfo2.Builder> implements com.google.protobuf.M_2 {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int VID_FIELD_NUMBER = 2;
    private static final VideoInfo2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<VideoInfo2> PARSER;
    private String cid_ = "";
    private int vid_;

    public VideoInfo2() {
    }

    public static VideoInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoInfo2.Builder newBuilder() {
        return (VideoInfo2.Builder) DEFAULT_INSTANCE.s();
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoInfo2();
            case NEW_BUILDER:
                return new VideoInfo2.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"", ""};
                String info = "";
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.U_2<VideoInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setCid(VideoInfo2 message, String cid) {
        cid.getClass();
        message.cid_ = cid;
    }

    public static void setVid(VideoInfo2 message, int vid) {
        message.vid_ = vid;
    }

    static {
        VideoInfo2 instance = new VideoInfo2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(VideoInfo2.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.a_2<VideoInfo2, VideoInfo2.Builder> {
        public Builder() {
            super(VideoInfo2.getDefaultInstance());
        }
    }
}
