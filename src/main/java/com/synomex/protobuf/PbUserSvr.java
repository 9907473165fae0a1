package com.synomex.protobuf;

// Messages and enums of proto.user_svr that callers name as PbUserSvr.X. Numbers: phone 2 and Google 4 as the
// bind calls send them, verify-code types 1..3 as VerificationCodeActivity maps them; the rest in the callers' order.
public final class PbUserSvr {
    private PbUserSvr() {
    }

    public enum AccountType implements com.google.protobuf.Internal.EnumLite {
        ACCOUNT_TYPE_UNKNOWN(0),
        ACCOUNT_TYPE_PHONE(2),
        ACCOUNT_TYPE_FACEBOOK(3),
        ACCOUNT_TYPE_GOOGLE(4),
        AccountType_APPLE(5),
        AccountType_TIKTOK(6),
        AccountType_EMAIL(7),
        UNRECOGNIZED(-1),
        ;

        public static final int ACCOUNT_TYPE_UNKNOWN_VALUE = 0;
        public static final int ACCOUNT_TYPE_PHONE_VALUE = 2;
        public static final int ACCOUNT_TYPE_FACEBOOK_VALUE = 3;
        public static final int ACCOUNT_TYPE_GOOGLE_VALUE = 4;
        public static final int AccountType_APPLE_VALUE = 5;
        public static final int AccountType_TIKTOK_VALUE = 6;
        public static final int AccountType_EMAIL_VALUE = 7;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static AccountType forNumber(int value) {
            switch (value) {
                case 0: return ACCOUNT_TYPE_UNKNOWN;
                case 2: return ACCOUNT_TYPE_PHONE;
                case 3: return ACCOUNT_TYPE_FACEBOOK;
                case 4: return ACCOUNT_TYPE_GOOGLE;
                case 5: return AccountType_APPLE;
                case 6: return AccountType_TIKTOK;
                case 7: return AccountType_EMAIL;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<AccountType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<AccountType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<AccountType>() {
                    @Override
                    public AccountType findValueByNumber(int number) {
                        return AccountType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return AccountTypeVerifier.INSTANCE;
        }

        private static final class AccountTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new AccountTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return AccountType.forNumber(number) != null;
            }
        }

        private final int value;

        AccountType(int value) {
            this.value = value;
        }
    }

    public enum VerifyCodeType implements com.google.protobuf.Internal.EnumLite {
        VERIFYCODE_UNKNOWN(0),
        VERIFYCODE_BINDPHONE(1),
        VERIFYCODE_UNBINDPHONE(2),
        VERIFYCODE_VERIFYACCOUNT(3),
        UNRECOGNIZED(-1),
        ;

        public static final int VERIFYCODE_UNKNOWN_VALUE = 0;
        public static final int VERIFYCODE_BINDPHONE_VALUE = 1;
        public static final int VERIFYCODE_UNBINDPHONE_VALUE = 2;
        public static final int VERIFYCODE_VERIFYACCOUNT_VALUE = 3;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static VerifyCodeType forNumber(int value) {
            switch (value) {
                case 0: return VERIFYCODE_UNKNOWN;
                case 1: return VERIFYCODE_BINDPHONE;
                case 2: return VERIFYCODE_UNBINDPHONE;
                case 3: return VERIFYCODE_VERIFYACCOUNT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<VerifyCodeType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<VerifyCodeType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<VerifyCodeType>() {
                    @Override
                    public VerifyCodeType findValueByNumber(int number) {
                        return VerifyCodeType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return VerifyCodeTypeVerifier.INSTANCE;
        }

        private static final class VerifyCodeTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new VerifyCodeTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return VerifyCodeType.forNumber(number) != null;
            }
        }

        private final int value;

        VerifyCodeType(int value) {
            this.value = value;
        }
    }

    public static final class StrategyParam extends com.google.protobuf.GeneratedMessageLite<StrategyParam, StrategyParam.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private StrategyParam() {
            key_ = "";
        }

        public static final int KEY_FIELD_NUMBER = 1;
        private String key_;
        public String getKey() {
            return key_;
        }
        private void setKey(String value) {
            value.getClass();
            key_ = value;
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private boolean value_;
        public boolean getValue() {
            return value_;
        }
        private void setValue(boolean value) {
            value_ = value;
        }

        public static StrategyParam parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrategyParam parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrategyParam parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StrategyParam, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setKey(String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            public Builder setValue(boolean value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StrategyParam();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"key_", "value_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    com.google.protobuf.Parser<StrategyParam> parser = PARSER;
                    if (parser == null) {
                        synchronized (StrategyParam.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<StrategyParam>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

        private static final StrategyParam DEFAULT_INSTANCE;
        static {
            StrategyParam defaultInstance = new StrategyParam();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StrategyParam.class, defaultInstance);
        }

        public static StrategyParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<StrategyParam> PARSER;

        public static com.google.protobuf.Parser<StrategyParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
