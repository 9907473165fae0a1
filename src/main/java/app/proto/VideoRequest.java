package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoRequest extends GeneratedMessageLite<VideoRequest, VideoRequest.Builder> implements MessageLiteOrBuilder {
    private String cid_ = "";
    private int vid_;
    public static final int CID_FIELD_NUMBER = 1;
    public static final int VID_FIELD_NUMBER = 2;
    private static final VideoRequest DEFAULT_INSTANCE;
    private static volatile Parser<VideoRequest> PARSER;

    public static VideoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(VideoRequest request, String cid) {
        // Rejects null values.
        cid.getClass();
        request.cid_ = cid;
    }

    public static void setVid(VideoRequest request, int vid) {
        request.vid_ = vid;
    }

    public static VideoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf-lite dispatch for instance creation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"cid_", "vid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VideoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoRequest.class, DEFAULT_INSTANCE = new VideoRequest());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoRequest, Builder> {
        public Builder() {
            super(VideoRequest.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            VideoRequest.setCid(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            VideoRequest.setVid(instance, value);
            return this;
        }
    }
}
