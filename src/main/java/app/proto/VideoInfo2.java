package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class VideoInfo2 extends GeneratedMessageLite<VideoInfo2, VideoInfo2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int VID_FIELD_NUMBER = 2;
    private static final VideoInfo2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<VideoInfo2> PARSER;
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
        return (VideoInfo2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoInfo2();
            case NEW_BUILDER:
                return new VideoInfo2.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"cid_", "vid_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<VideoInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(VideoInfo2.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VideoInfo2, VideoInfo2.Builder> {
        public Builder() {
            super(VideoInfo2.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            VideoInfo2.setCid(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            VideoInfo2.setVid(instance, value);
            return this;
        }
    }
}
