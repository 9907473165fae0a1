package app.proto;

import com.synomex.protobuf.PbSvrconfig;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbSvrconfig.BannerScene;

public final class BannerSceneRequest extends GeneratedMessageLite<BannerSceneRequest, BannerSceneRequest.Builder>
        implements MessageLiteOrBuilder {
    private int scene_;
    public static final int SCENE_FIELD_NUMBER = 1;
    private static final BannerSceneRequest DEFAULT_INSTANCE;
    private static volatile Parser<BannerSceneRequest> PARSER;

    public static BannerSceneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setScene(BannerSceneRequest request, PbSvrconfig.BannerScene scene) {
        request.scene_ = scene.getNumber();
    }

    public static BannerSceneRequest defaultInstance() {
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
                return new BannerSceneRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BannerSceneRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BannerSceneRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BannerSceneRequest.class, DEFAULT_INSTANCE = new BannerSceneRequest());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BannerSceneRequest, Builder> {
        public Builder() {
            super(BannerSceneRequest.getDefaultInstance());
        }

        public Builder setScene(PbSvrconfig.BannerScene value) {
            copyOnWrite();
            BannerSceneRequest.setScene(instance, value);
            return this;
        }
    }
}
