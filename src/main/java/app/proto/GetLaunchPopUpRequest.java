package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetLaunchPopUpRequest extends GeneratedMessageLite<GetLaunchPopUpRequest, GetLaunchPopUpRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetLaunchPopUpRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetLaunchPopUpRequest> PARSER = null;
    public static final int SCENE_FIELD_NUMBER = 1;
    private String scene_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetLaunchPopUpRequest, Builder> {
        public Builder() {
            super(GetLaunchPopUpRequest.getDefaultInstance());
        }
    
        public Builder setScene(String value) {
            copyOnWrite();
            GetLaunchPopUpRequest.setScene(instance, value);
            return this;
        }
}

    public static GetLaunchPopUpRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setScene(GetLaunchPopUpRequest sceneRequest2, String str) {
        sceneRequest2.getClass();
        str.getClass();
        sceneRequest2.scene_ = str;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLaunchPopUpRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"scene_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<GetLaunchPopUpRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetLaunchPopUpRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<GetLaunchPopUpRequest> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GetLaunchPopUpRequest sceneRequest2 = new GetLaunchPopUpRequest();
        DEFAULT_INSTANCE = sceneRequest2;
        GeneratedMessageLite.registerDefaultInstance(GetLaunchPopUpRequest.class, sceneRequest2);
    }

    public static GetLaunchPopUpRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
