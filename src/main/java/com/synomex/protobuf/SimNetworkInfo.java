package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SimNetworkInfo extends GeneratedMessageLite<SimNetworkInfo, SimNetworkInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private static final SimNetworkInfo DEFAULT_INSTANCE;
    public static final int MCC_FIELD_NUMBER = 1;
    public static final int MNC_FIELD_NUMBER = 6;
    public static final int NETWORK_OPERATOR_NAME_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<SimNetworkInfo> PARSER;
    public static final int SCC_FIELD_NUMBER = 3;
    public static final int SIM_OPERATOR_NAME_FIELD_NUMBER = 4;
    private String countryCode_;
    private int mcc_;
    private String mnc_;
    private String networkOperatorName_;
    private String scc_;
    private String simOperatorName_;

    public static final class Builder extends GeneratedMessageLite.Builder<SimNetworkInfo, Builder> {
        public Builder() {
            super(SimNetworkInfo.getDefaultInstance());
        }

        public Builder setMcc(int value) {
            copyOnWrite();
            SimNetworkInfo.setMcc(instance, value);
            return this;
        }

        public Builder setCountryCode(String value) {
            copyOnWrite();
            SimNetworkInfo.setCountryCode(instance, value);
            return this;
        }

        public Builder setSimOperatorName(String value) {
            copyOnWrite();
            SimNetworkInfo.setSimOperatorName(instance, value);
            return this;
        }

        public Builder setNetworkOperatorName(String value) {
            copyOnWrite();
            SimNetworkInfo.setNetworkOperatorName(instance, value);
            return this;
        }

        public Builder setMnc(String value) {
            copyOnWrite();
            SimNetworkInfo.setMnc(instance, value);
            return this;
        }
    }

    static {
        SimNetworkInfo instance = new SimNetworkInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SimNetworkInfo.class, instance);
    }

    public SimNetworkInfo() {
        this.countryCode_ = "";
        this.scc_ = "";
        this.simOperatorName_ = "";
        this.networkOperatorName_ = "";
        this.mnc_ = "";
    }

    public static SimNetworkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMcc(SimNetworkInfo message, int mcc) {
        message.mcc_ = mcc;
    }

    public static void setCountryCode(SimNetworkInfo message, String countryCode) {
        // null check
        countryCode.getClass();
        message.countryCode_ = countryCode;
    }

    public static void setSimOperatorName(SimNetworkInfo message, String simOperatorName) {
        // null check
        simOperatorName.getClass();
        message.simOperatorName_ = simOperatorName;
    }

    public static void setNetworkOperatorName(SimNetworkInfo message, String networkOperatorName) {
        // null check
        networkOperatorName.getClass();
        message.networkOperatorName_ = networkOperatorName;
    }

    public static void setMnc(SimNetworkInfo message, String mnc) {
        // null check
        mnc.getClass();
        message.mnc_ = mnc;
    }

    public final int getMcc() {
        return this.mcc_;
    }

    public final String getCountryCode() {
        return this.countryCode_;
    }

    public final String getScc() {
        return this.scc_;
    }

    public final String getSimOperatorName() {
        return this.simOperatorName_;
    }

    public final String getNetworkOperatorName() {
        return this.networkOperatorName_;
    }

    public final String getMnc() {
        return this.mnc_;
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SimNetworkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SimNetworkInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"mcc_", "countryCode_", "scc_", "simOperatorName_", "networkOperatorName_", "mnc_"};
                SimNetworkInfo defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SimNetworkInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                com.google.protobuf.Parser<SimNetworkInfo> parser = PARSER;
                if (parser == null) {
                    Class<SimNetworkInfo> lock = SimNetworkInfo.class;
                    synchronized (lock) {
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
}
