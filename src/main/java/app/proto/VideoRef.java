package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoRef extends GeneratedMessageLite<VideoRef, VideoRef.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private static final VideoRef DEFAULT_INSTANCE;
    private static volatile Parser<VideoRef> PARSER = null;
    public static final int VID_FIELD_NUMBER = 2;
    private String cid_ = "";
    private int vid_;

    public static final class Builder extends GeneratedMessageLite.Builder<VideoRef, Builder> {
        public Builder() {
            super(VideoRef.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            VideoRef.setCid(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            VideoRef.setVid(instance, value);
            return this;
        }
    }

    public static VideoRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoRef getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(VideoRef videoRef, String value) {
        value.getClass();
        videoRef.cid_ = value;
    }

    public static void setVid(VideoRef videoRef, int value) {
        videoRef.vid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<VideoRef> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoRef();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"cid_", "vid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (VideoRef.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        VideoRef videoRef = new VideoRef();
        DEFAULT_INSTANCE = videoRef;
        GeneratedMessageLite.registerDefaultInstance(VideoRef.class, videoRef);
    }
}
