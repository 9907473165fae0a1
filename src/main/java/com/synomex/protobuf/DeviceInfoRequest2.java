package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;
import java.util.Objects;

public final class DeviceInfoRequest2 extends GeneratedMessageLite<DeviceInfoRequest2, DeviceInfoRequest2.Builder> implements MessageLiteOrBuilder {
    public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
    private static final DeviceInfoRequest2 DEFAULT_INSTANCE = new DeviceInfoRequest2();
    public static final int DEVICE_LANG_FIELD_NUMBER = 7;
    public static final int DEVICE_REGION_FIELD_NUMBER = 8;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
    public static final int IS_H5_FIELD_NUMBER = 4;
    public static final int IS_INSTANT_APP_FIELD_NUMBER = 5;
    public static final int MCC_FIELD_NUMBER = 2;
    public static final int MCC_INFO_FIELD_NUMBER = 6;
    private static volatile Parser<DeviceInfoRequest2> PARSER;
    private String countryCode_ = "";
    private String deviceLang_ = "";
    private String deviceRegion_ = "";
    private String deviceToken_ = "";
    private boolean isH5_;
    private boolean isInstantApp_;
    private int mcc_;
    private Internal.ProtobufList<SimNetworkInfo> mccInfo_ = (Internal.ProtobufList<SimNetworkInfo>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoRequest2, Builder> {
        public Builder() {
            super(DeviceInfoRequest2.getDefaultInstance());
        }
    
        public Builder addAllMccInfo(List value) {
            copyOnWrite();
            DeviceInfoRequest2.addAllMccInfo(instance, value);
            return this;
        }

        public Builder setDeviceLang(String value) {
            copyOnWrite();
            DeviceInfoRequest2.setDeviceLang(instance, value);
            return this;
        }

        public Builder setDeviceRegion(String value) {
            copyOnWrite();
            DeviceInfoRequest2.setDeviceRegion(instance, value);
            return this;
        }

        public Builder setDeviceToken(String value) {
            copyOnWrite();
            DeviceInfoRequest2.setDeviceToken(instance, value);
            return this;
        }
}

    public static DeviceInfoRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDeviceToken(DeviceInfoRequest2 instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.deviceToken_ = value;
    }

    public static void addAllMccInfo(DeviceInfoRequest2 instance, List values) {
        Internal.ProtobufList<SimNetworkInfo> mccInfo = instance.mccInfo_;
        // The shared empty list is immutable, so take a mutable copy before adding.
        if (!mccInfo.isModifiable()) {
            instance.mccInfo_ = GeneratedMessageLite.mutableCopy(mccInfo);
        }
        AbstractMessageLite.addAll(values, instance.mccInfo_);
    }

    public static void setDeviceLang(DeviceInfoRequest2 instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.deviceLang_ = value;
    }

    public static void setDeviceRegion(DeviceInfoRequest2 instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.deviceRegion_ = value;
    }

    public static DeviceInfoRequest2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoRequest2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"countryCode_", "mcc_", "deviceToken_", "isH5_", "isInstantApp_", "mccInfo_", SimNetworkInfo.class, "deviceLang_", "deviceRegion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0007\u0005\u0007\u0006\u001b\u0007\u0208\u0008\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfoRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoRequest2.class, DEFAULT_INSTANCE);
    }
}
