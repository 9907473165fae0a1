package com.synomex.protobuf;

// Reply of proto.paycenter GetCurrencyRate, written from GetCurrencyRateResponseBinding (fields numbered in its order).
public final class ExchangeRate extends com.google.protobuf.GeneratedMessageLite<ExchangeRate, ExchangeRate.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private ExchangeRate() {
        currency_ = "";
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public boolean hasRspHead() {
        return rspHead_ != null;
    }
    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }
    private void setRspHead(ResponseHead value) {
        value.getClass();
        rspHead_ = value;
    }

    public static final int RATE_FIELD_NUMBER = 2;
    private float rate_;
    public float getRate() {
        return rate_;
    }
    private void setRate(float value) {
        rate_ = value;
    }

    public static final int CURRENCY_FIELD_NUMBER = 3;
    private String currency_;
    public String getCurrency() {
        return currency_;
    }
    private void setCurrency(String value) {
        value.getClass();
        currency_ = value;
    }

    public static final int DECIMAL_FIELD_NUMBER = 4;
    private int decimal_;
    public int getDecimal() {
        return decimal_;
    }
    private void setDecimal(int value) {
        decimal_ = value;
    }

    public static ExchangeRate parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeRate parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeRate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ExchangeRate, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRspHead(ResponseHead value) {
            copyOnWrite();
            instance.setRspHead(value);
            return this;
        }

        public Builder setRate(float value) {
            copyOnWrite();
            instance.setRate(value);
            return this;
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        public Builder setDecimal(int value) {
            copyOnWrite();
            instance.setDecimal(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeRate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"rspHead_", "rate_", "currency_", "decimal_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0001\u0003\u0208\u0004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<ExchangeRate> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangeRate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ExchangeRate>(DEFAULT_INSTANCE);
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

    private static final ExchangeRate DEFAULT_INSTANCE;
    static {
        ExchangeRate defaultInstance = new ExchangeRate();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExchangeRate.class, defaultInstance);
    }

    public static ExchangeRate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExchangeRate> PARSER;

    public static com.google.protobuf.Parser<ExchangeRate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
