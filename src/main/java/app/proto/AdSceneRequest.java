package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbVideoSvr.AdScene;

public final class AdSceneRequest extends GeneratedMessageLite<AdSceneRequest, AdSceneRequest.Builder>
        implements MessageLiteOrBuilder {
    private String customData_ = "";
    private int scene_;
    public static final int CUSTOM_DATA_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 2;
    private static final AdSceneRequest DEFAULT_INSTANCE;
    private static volatile Parser<AdSceneRequest> PARSER;

    public static AdSceneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCustomData(AdSceneRequest request, String customData) {
        // Rejects null values.
        customData.getClass();
        request.customData_ = customData;
    }

    public static void setScene(AdSceneRequest request, PbVideoSvr.AdScene scene) {
        request.scene_ = scene.getNumber();
    }

    public static AdSceneRequest defaultInstance() {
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
                return new AdSceneRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"customData_", "scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<AdSceneRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AdSceneRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(AdSceneRequest.class, DEFAULT_INSTANCE = new AdSceneRequest());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdSceneRequest, AdSceneRequest.Builder> {
        public Builder() {
            super(AdSceneRequest.getDefaultInstance());
        }

        public Builder setCustomData(String value) {
            copyOnWrite();
            AdSceneRequest.setCustomData(instance, value);
            return this;
        }

        public Builder setScene(PbVideoSvr.AdScene value) {
            copyOnWrite();
            AdSceneRequest.setScene(instance, value);
            return this;
        }
    }
}
