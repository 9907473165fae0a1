package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SimNetworkInfo extends GeneratedMessageLite<SimNetworkInfo, SimNetworkInfo.Builder> implements com.google.protobuf.M_2 {
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private static final SimNetworkInfo DEFAULT_INSTANCE;
    public static final int MCC_FIELD_NUMBER = 1;
    public static final int MNC_FIELD_NUMBER = 6;
    public static final int NETWORK_OPERATOR_NAME_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.U_2<SimNetworkInfo> PARSER;
    public static final int SCC_FIELD_NUMBER = 3;
    public static final int SIM_OPERATOR_NAME_FIELD_NUMBER = 4;
    private String countryCode_;
    private int mcc_;
    private String mnc_;
    private String networkOperatorName_;
    private String scc_;
    private String simOperatorName_;

    public static final class Builder extends GeneratedMessageLite.a_2<SimNetworkInfo, Builder> {
        public Builder() {
            super(SimNetworkInfo.getDefaultInstance());
        }
    }

    static {
        SimNetworkInfo instance = new SimNetworkInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(SimNetworkInfo.class, instance);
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
        return ((Builder) DEFAULT_INSTANCE.s());
    }

    public static SimNetworkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static SimNetworkInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", "", "", "", "", ""};
                SimNetworkInfo defaultInstance = DEFAULT_INSTANCE;
                return new com.google.protobuf.Y_2(defaultInstance, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SimNetworkInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                com.google.protobuf.U_2<SimNetworkInfo> parser = PARSER;
                if (parser == null) {
                    Class<SimNetworkInfo> lock = SimNetworkInfo.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
