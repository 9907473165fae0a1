package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoStreamInfo extends
        GeneratedMessageLite<VideoStreamInfo, VideoStreamInfo.Builder> implements
        MessageLiteOrBuilder {
    public static final int BANDWIDTH_FIELD_NUMBER = 1;
    private long bandwidth_;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    public static final int URL_FIELD_NUMBER = 4;
    private String url_ = "";
    public static final int IS_DEFAULT_FIELD_NUMBER = 5;
    private boolean isDefault_;

    public static VideoStreamInfo parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoStreamInfo parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final long getBandwidth() {
        return bandwidth_;
    }

    public final int getHeight() {
        return height_;
    }

    public final boolean getIsDefault() {
        return isDefault_;
    }

    public final String getUrl() {
        return url_;
    }

    public final int getWidth() {
        return width_;
    }

    // Serves the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new VideoStreamInfo();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0007", new Object[] {"bandwidth_", "width_", "height_", "url_", "isDefault_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = VideoStreamInfo.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        VideoStreamInfo defaultInstance = new VideoStreamInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VideoStreamInfo.class, defaultInstance);
    }

    private static final VideoStreamInfo DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<VideoStreamInfo, VideoStreamInfo.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((VideoStreamInfo) lite);
        }
    }

    private static volatile Parser<VideoStreamInfo> PARSER;
}
