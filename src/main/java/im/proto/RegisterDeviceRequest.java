package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RegisterDeviceRequest extends GeneratedMessageLite<RegisterDeviceRequest, RegisterDeviceRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
    private static final RegisterDeviceRequest DEFAULT_INSTANCE;
    public static final int LANG_FIELD_NUMBER = 2;
    public static final int LOCALE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<RegisterDeviceRequest> PARSER;
    public static final int TZ_FIELD_NUMBER = 4;
    private String deviceToken_;
    private String lang_;
    private String locale_;
    private int tz_;

    public RegisterDeviceRequest() {
        this.deviceToken_ = "";
        this.lang_ = "";
        this.locale_ = "";
    }

    static {
        DEFAULT_INSTANCE = new RegisterDeviceRequest();
        GeneratedMessageLite.registerDefaultInstance(RegisterDeviceRequest.class, DEFAULT_INSTANCE);
    }

    public static void setDeviceToken(RegisterDeviceRequest message, String value) {
        message.deviceToken_ = value;
    }

    public static void setLang(RegisterDeviceRequest message, String value) {
        message.lang_ = value;
    }

    public static void setLocale(RegisterDeviceRequest message, String value) {
        message.locale_ = value;
    }

    public String getDeviceToken() {
        return deviceToken_;
    }

    public String getLang() {
        return lang_;
    }

    public String getLocale() {
        return locale_;
    }

    public static RegisterDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterDeviceRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"deviceToken_", "lang_", "locale_", "tz_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004", objects);
            case GET_PARSER:
                com.google.protobuf.Parser<RegisterDeviceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterDeviceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterDeviceRequest, Builder> {
        public Builder() {
            super(RegisterDeviceRequest.getDefaultInstance());
        }

        public void setDeviceToken(String value) {
            copyOnWrite();
            RegisterDeviceRequest.setDeviceToken(instance, value);
        }

        public String getDeviceToken() {
            return instance.getDeviceToken();
        }

        public void setLang(String value) {
            copyOnWrite();
            RegisterDeviceRequest.setLang(instance, value);
        }

        public String getLang() {
            return instance.getLang();
        }

        public void setLocale(String value) {
            copyOnWrite();
            RegisterDeviceRequest.setLocale(instance, value);
        }

        public String getLocale() {
            return instance.getLocale();
        }
    }

}
