package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CarListResponse extends com.google.protobuf.GeneratedMessageLite<CarListResponse, CarListResponse.CarListResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CAR_LIST_FIELD_NUMBER = 1;
    private static final CarListResponse DEFAULT_INSTANCE = new CarListResponse();
    private com.google.protobuf.Internal.ProtobufList<CarInfo> carList_;

    public CarListResponse() {
        // starts out as the library's shared empty list
        this.carList_ = (com.google.protobuf.Internal.ProtobufList<CarInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    public static CarListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final java.util.List<CarInfo> getCarList() {
        return this.carList_;
    }

    public static CarListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"carList_", CarInfo.class};
                CarListResponse instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new CarListResponse();
            case NEW_BUILDER:
                return new CarListResponse.CarListResponseBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CarListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(CarListResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<CarListResponse> PARSER;

    public static final class CarListResponseBuilder extends GeneratedMessageLite.Builder<CarListResponse,
            CarListResponse.CarListResponseBuilder> {
        public CarListResponseBuilder(GeneratedMessageLite defaultInstance) {
            super((CarListResponse) defaultInstance);
        }

    }


    public java.util.List<CarInfo> getCarListList() {
        return carList_;
    }
}
