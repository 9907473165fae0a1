package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AfDeeplink extends GeneratedMessageLite<AfDeeplink, AfDeeplink.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AF_CONTENT_FIELD_NUMBER = 1;
    private static final AfDeeplink DEFAULT_INSTANCE;
    public static final int DP_LINK_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<AfDeeplink> PARSER = null;
    private String afContent_ = "";
    private String dpLink_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AfDeeplink, AfDeeplink.Builder> {
        public Builder() {
            super(AfDeeplink.getDefaultInstance());
        }

        public Builder setAfContent(String value) {
            copyOnWrite();
            AfDeeplink.setAfContent(instance, value);
            return this;
        }

        public Builder setDpLink(String value) {
            copyOnWrite();
            AfDeeplink.setDpLink(instance, value);
            return this;
        }
    }

    public static AfDeeplink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAfContent(AfDeeplink instance, String value) {
        instance.getClass();
        value.getClass();
        instance.afContent_ = value;
    }

    public static void setDpLink(AfDeeplink instance, String value) {
        instance.getClass();
        value.getClass();
        instance.dpLink_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AfDeeplink();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"afContent_", "dpLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<AfDeeplink> parser = PARSER;
                if (parser == null) {
                    synchronized (AfDeeplink.class) {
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

    static {
        DEFAULT_INSTANCE = new AfDeeplink();
        GeneratedMessageLite.registerDefaultInstance(AfDeeplink.class, DEFAULT_INSTANCE);
    }

    public static AfDeeplink getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
