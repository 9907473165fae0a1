package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class DeviceInfoRequest extends GeneratedMessageLite<DeviceInfoRequest, DeviceInfoRequest.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICE_LANG_FIELD_NUMBER = 7;
    public static final int DEVICE_REGION_FIELD_NUMBER = 8;
    public static final int MCC_INFO_FIELD_NUMBER = 6;
    private static volatile Parser<DeviceInfoRequest> PARSER;
    private Internal.ProtobufList<SimNetworkInfo> mccInfo_ = GeneratedMessageLite.emptyProtobufList();
    private String deviceLang_ = "";
    private String deviceRegion_ = "";
    private static final DeviceInfoRequest DEFAULT_INSTANCE = new DeviceInfoRequest();

    public static DeviceInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllMccInfo(DeviceInfoRequest message, List<? extends SimNetworkInfo> values) {
        Internal.ProtobufList<SimNetworkInfo> mccInfo = message.mccInfo_;
        // A shared or frozen list is copied before it is appended to.
        if (!mccInfo.isModifiable()) {
            message.mccInfo_ = GeneratedMessageLite.mutableCopy(mccInfo);
        }
        AbstractMessageLite.addAll(values, message.mccInfo_);
    }

    public static void setDeviceLang(DeviceInfoRequest message, String deviceLang) {
        deviceLang.getClass();
        message.deviceLang_ = deviceLang;
    }

    public static void setDeviceRegion(DeviceInfoRequest message, String deviceRegion) {
        deviceRegion.getClass();
        message.deviceRegion_ = deviceRegion;
    }

    public static DeviceInfoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0006\u0008\u0003\u0000\u0001\u0000\u0006\u001b\u0007\u0208\u0008\u0208", new Object[] {"mccInfo_", SimNetworkInfo.class, "deviceLang_", "deviceRegion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoRequest, Builder> {
        public Builder() {
            super(DeviceInfoRequest.getDefaultInstance());
        }
    
        public Builder addAllMccInfo(java.lang.Iterable value) {
            copyOnWrite();
            if (!instance.mccInfo_.isModifiable()) {
                instance.mccInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(instance.mccInfo_);
            }
            com.google.protobuf.AbstractMessageLite.addAll(value, instance.mccInfo_);
            return this;
        }

        public Builder setDeviceLang(String value) {
            copyOnWrite();
            DeviceInfoRequest.setDeviceLang(instance, value);
            return this;
        }

        public Builder setDeviceRegion(String value) {
            copyOnWrite();
            DeviceInfoRequest.setDeviceRegion(instance, value);
            return this;
        }
}

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoRequest.class, DEFAULT_INSTANCE);
    }
}
