package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppIdInfo extends GeneratedMessageLite<AppIdInfo, AppIdInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 1;
    private static final AppIdInfo DEFAULT_INSTANCE = new AppIdInfo();
    private static volatile com.google.protobuf.Parser<AppIdInfo> PARSER;
    private String appId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppIdInfo.class, DEFAULT_INSTANCE);
    }

    public static AppIdInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAppId(AppIdInfo appIdInfo, String appId) {
        appId.getClass();
        appIdInfo.appId_ = appId;
    }

    public static AppIdInfo newInstance() {
        return new AppIdInfo();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppIdInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appId_"};
                AppIdInfo instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppIdInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static final class Builder extends GeneratedMessageLite.Builder<AppIdInfo, AppIdInfo.Builder> {
        public Builder() {
            super(AppIdInfo.getDefaultInstance());
        }
    
        public Builder setAppId(String value) {
            copyOnWrite();
            AppIdInfo.setAppId(instance, value);
            return this;
        }
}
}
