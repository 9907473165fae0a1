package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PreloadRequest extends GeneratedMessageLite<PreloadRequest, PreloadRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    private static final PreloadRequest DEFAULT_INSTANCE;
    public static final int IS_PRELOAD_FIELD_NUMBER = 3;
    private static volatile Parser<PreloadRequest> PARSER = null;
    public static final int VID_FIELD_NUMBER = 2;
    private boolean isPreload_;
    private int vid_;
    private String cid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PreloadRequest, Builder> {
        public Builder() {
            super(PreloadRequest.getDefaultInstance());
        }

        public Builder setCid(String value) {
            copyOnWrite();
            PreloadRequest.setCid(instance, value);
            return this;
        }

        public Builder setIsPreload(boolean value) {
            copyOnWrite();
            PreloadRequest.setIsPreload(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            PreloadRequest.setVid(instance, value);
            return this;
        }
    }

    public static PreloadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCid(PreloadRequest preloadRequest, String value) {
        preloadRequest.getClass();
        value.getClass();
        preloadRequest.cid_ = value;
    }

    public static void setVid(PreloadRequest preloadRequest, int value) {
        preloadRequest.vid_ = value;
    }

    public static void setIsPreload(PreloadRequest preloadRequest, boolean value) {
        preloadRequest.isPreload_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new PreloadRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0007", new Object[] {"cid_", "vid_", "isPreload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<PreloadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PreloadRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<PreloadRequest> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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
        PreloadRequest preloadRequest = new PreloadRequest();
        DEFAULT_INSTANCE = preloadRequest;
        GeneratedMessageLite.registerDefaultInstance(PreloadRequest.class, preloadRequest);
    }

    public static PreloadRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
