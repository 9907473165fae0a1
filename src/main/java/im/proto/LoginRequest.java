package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LoginRequest extends GeneratedMessageLite<LoginRequest, LoginRequest.LoginRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    public static final int APP_VERSION_FIELD_NUMBER = 8;
    public static final int CONTACT_TRANSFER_FIELD_NUMBER = 19;
    private static final LoginRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 7;
    public static final int DIGEST_FIELD_NUMBER = 14;
    public static final int LANG_FIELD_NUMBER = 9;
    public static final int LOCALE_FIELD_NUMBER = 11;
    public static final int NEED_RAMBLE_MSG_FIELD_NUMBER = 18;
    public static final int OS_FIELD_NUMBER = 10;
    public static final int PACKAGE_FIELD_NUMBER = 16;
    private static volatile Parser<LoginRequest> PARSER = null;
    public static final int RANDOM_FIELD_NUMBER = 4;
    public static final int SDK_VERSION_FIELD_NUMBER = 15;
    public static final int STATUS_FIELD_NUMBER = 17;
    public static final int SUB_APP_FIELD_NUMBER = 20;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 3;
    public static final int TZ_FIELD_NUMBER = 12;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VERSION_CODE_FIELD_NUMBER = 13;
    private String appVersion_ = "";
    private String appid_ = "";
    private ByteString contactTransfer_ = ByteString.EMPTY;
    private String deviceId_ = "";
    private String deviceToken_ = "";
    private ByteString digest_ = ByteString.EMPTY;
    private String lang_ = "";
    private String locale_ = "";
    private int needRambleMsg_;
    private String os_ = "";
    private String package_ = "";
    private int random_;
    private long sdkVersion_;
    private int status_;
    private String subApp_ = "";
    private long timestamp_;
    private String token_ = "";
    private int tz_;
    private String uid_ = "";
    private long versionCode_;

    public static final class LoginRequestBuilder extends GeneratedMessageLite.Builder<LoginRequest, LoginRequestBuilder> {
        public LoginRequestBuilder() {
            super(LoginRequest.getDefaultInstance());
        }

        public void setAppVersion(String value) {
            copyOnWrite();
            LoginRequest.setAppVersion(instance, value);
        }

        public String getAppVersion() {
            return instance.getAppVersion();
        }

        public void setAppid(String value) {
            copyOnWrite();
            LoginRequest.setAppid(instance, value);
        }

        public String getAppid() {
            return instance.getAppid();
        }

        public void setDeviceId(String value) {
            copyOnWrite();
            LoginRequest.setDeviceId(instance, value);
        }

        public String getDeviceId() {
            return instance.getDeviceId();
        }

        public void setDeviceToken(String value) {
            copyOnWrite();
            LoginRequest.setDeviceToken(instance, value);
        }

        public String getDeviceToken() {
            return instance.getDeviceToken();
        }

        public void setLang(String value) {
            copyOnWrite();
            LoginRequest.setLang(instance, value);
        }

        public String getLang() {
            return instance.getLang();
        }

        public void setLocale(String value) {
            copyOnWrite();
            LoginRequest.setLocale(instance, value);
        }

        public String getLocale() {
            return instance.getLocale();
        }

        public void setOs(String value) {
            copyOnWrite();
            LoginRequest.setOs(instance, value);
        }

        public String getOs() {
            return instance.getOs();
        }

        public void setPackage(String value) {
            copyOnWrite();
            LoginRequest.setPackage(instance, value);
        }

        public String getPackage() {
            return instance.getPackage();
        }

        public void setRandom(int value) {
            copyOnWrite();
            LoginRequest.setRandom(instance, value);
        }

        public int getRandom() {
            return instance.getRandom();
        }

        public void setStatus(int value) {
            copyOnWrite();
            LoginRequest.setStatus(instance, value);
        }

        public int getStatus() {
            return instance.getStatus();
        }

        public void setSubApp(String value) {
            copyOnWrite();
            LoginRequest.setSubApp(instance, value);
        }

        public String getSubApp() {
            return instance.getSubApp();
        }

        public void setTimestamp(long value) {
            copyOnWrite();
            LoginRequest.setTimestamp(instance, value);
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public void setToken(String value) {
            copyOnWrite();
            LoginRequest.setToken(instance, value);
        }

        public String getToken() {
            return instance.getToken();
        }

        public void setTz(int value) {
            copyOnWrite();
            LoginRequest.setTz(instance, value);
        }

        public int getTz() {
            return instance.getTz();
        }

        public void setUid(String value) {
            copyOnWrite();
            LoginRequest.setUid(instance, value);
        }

        public String getUid() {
            return instance.getUid();
        }

        public void setVersionCode(long value) {
            copyOnWrite();
            LoginRequest.setVersionCode(instance, value);
        }

        public long getVersionCode() {
            return instance.getVersionCode();
        }

        public long getSdkVersion() {
            return instance.getSdkVersion();
        }

        public com.google.protobuf.ByteString getDigest() {
            return instance.getDigest();
        }
    }

    static {
        LoginRequest loginRequest = new LoginRequest();
        DEFAULT_INSTANCE = loginRequest;
        GeneratedMessageLite.registerDefaultInstance(LoginRequest.class, loginRequest);
    }

    public static void setAppVersion(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.appVersion_ = value;
    }

    public static void setAppid(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.appid_ = value;
    }

    public static void setDeviceId(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.deviceId_ = value;
    }

    public static void setDeviceToken(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.deviceToken_ = value;
    }

    public static void setLang(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.lang_ = value;
    }

    public static void setLocale(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.locale_ = value;
    }

    public static void setOs(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.os_ = value;
    }

    public static void setPackage(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.package_ = value;
    }

    public static void setRandom(LoginRequest loginRequest, int value) {
        loginRequest.random_ = value;
    }

    public static void setSdkVersion(LoginRequest loginRequest) {
        loginRequest.sdkVersion_ = 2014000;
    }

    public static void setStatus(LoginRequest loginRequest, int value) {
        loginRequest.status_ = value;
    }

    public static void setSubApp(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.subApp_ = value;
    }

    public static void setTimestamp(LoginRequest loginRequest, long value) {
        loginRequest.timestamp_ = value;
    }

    public static void setToken(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.token_ = value;
    }

    public static void setTz(LoginRequest loginRequest, int value) {
        loginRequest.tz_ = value;
    }

    public static void setUid(LoginRequest loginRequest, String value) {
        value.getClass();
        loginRequest.uid_ = value;
    }

    public static void setVersionCode(LoginRequest loginRequest, long value) {
        loginRequest.versionCode_ = value;
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginRequestBuilder newBuilder() {
        return (LoginRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getAppVersion() {
        return this.appVersion_;
    }

    public final String getAppid() {
        return this.appid_;
    }

    public final String getDeviceId() {
        return this.deviceId_;
    }

    public final String getDeviceToken() {
        return this.deviceToken_;
    }

    public final ByteString getDigest() {
        return this.digest_;
    }

    public final String getLang() {
        return this.lang_;
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final String getOs() {
        return this.os_;
    }

    public final String getPackage() {
        return this.package_;
    }

    public final int getRandom() {
        return this.random_;
    }

    public final long getSdkVersion() {
        return this.sdkVersion_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final String getSubApp() {
        return this.subApp_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getToken() {
        return this.token_;
    }

    public final int getTz() {
        return this.tz_;
    }

    public final String getUid() {
        return this.uid_;
    }

    public final long getVersionCode() {
        return this.versionCode_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest();
            case NEW_BUILDER:
                return new LoginRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"appid_", "uid_", "token_", "random_", "timestamp_", "deviceId_", "deviceToken_", "appVersion_", "lang_", "os_", "locale_", "tz_", "versionCode_", "digest_", "sdkVersion_", "package_", "status_", "needRambleMsg_", "contactTransfer_", "subApp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0002\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208\n\u0208\u000b\u0208\u000c\u0004\r\u0002\u000e\n\u000f\u0002\u0010\u0208\u0011\u0004\u0012\u0004\u0013\n\u0014\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
