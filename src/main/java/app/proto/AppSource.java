package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class AppSource extends GeneratedMessageLite<AppSource, AppSource.AppSourceBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APPLE_ID_COUNTRY_FIELD_NUMBER = 3;
    private static final AppSource DEFAULT_INSTANCE;
    public static final int IOS_PARAM_FIELD_NUMBER = 2;
    private static volatile Parser<AppSource> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 1;
    private String appleIdCountry_ = "";
    private Internal.ProtobufList<GoodsInfo> iosParam_;
    private int source_;

    public static final class AppSourceBuilder extends GeneratedMessageLite.Builder<AppSource, AppSourceBuilder> {
        public AppSourceBuilder() {
            super(AppSource.defaultInstance());
        }

        public AppSourceBuilder setSource(int value) {
            copyOnWrite();
            AppSource.setSource(instance, value);
            return this;
        }
    }

    static {
        AppSource defaultInstance = new AppSource();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppSource.class, defaultInstance);
    }

    public AppSource() {
        Internal.ProtobufList<GoodsInfo> emptyList = (Internal.ProtobufList<GoodsInfo>) (Internal.ProtobufList) emptyProtobufList();
        this.iosParam_ = emptyList;
    }

    public static AppSource defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSource(AppSource appSource, int source) {
        appSource.source_ = source;
    }

    public static AppSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSourceBuilder newBuilder() {
        return (AppSourceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSource();
            case NEW_BUILDER:
                return new AppSourceBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u001b\u0003\u0208", new Object[] {"source_", "iosParam_", GoodsInfo.class, "appleIdCountry_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppSource> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSource.class) {
                        Parser<AppSource> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<AppSource> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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
}
