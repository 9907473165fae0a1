package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CarRecord extends GeneratedMessageLite<CarRecord, CarRecord.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CAR_ID_FIELD_NUMBER = 2;
    private static final CarRecord DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CarRecord> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long carId_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<CarRecord, CarRecord.Builder> {
        public Builder() {
            super(CarRecord.getDefaultInstance());
        }
    
        public Builder setCarId(long value) {
            copyOnWrite();
            CarRecord.setCarId(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            CarRecord.setUid(instance, value);
            return this;
        }
}

    public static CarRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(CarRecord instance, long value) {
        instance.uid_ = value;
    }

    public static void setCarId(CarRecord instance, long value) {
        instance.carId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[] {"uid_", "carId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<CarRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (CarRecord.class) {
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
        DEFAULT_INSTANCE = new CarRecord();
        GeneratedMessageLite.registerDefaultInstance(CarRecord.class, DEFAULT_INSTANCE);
    }

    public static CarRecord getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
