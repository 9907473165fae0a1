package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdUnlockResponse extends GeneratedMessageLite<AdUnlockResponse, AdUnlockResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AD_CUSTOM_DATA_FIELD_NUMBER = 3;
    public static final int CAN_UNLOCK_FIELD_NUMBER = 2;
    private static volatile Parser<AdUnlockResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TOTAL_TIMES_FIELD_NUMBER = 5;
    public static final int USE_TIMES_FIELD_NUMBER = 4;
    private int bitField0_;
    private boolean canUnlock_;
    private ResponseHead rspHead_;
    private int totalTimes_;
    private int useTimes_;
    private String adCustomData_ = "";

    private static final AdUnlockResponse DEFAULT_INSTANCE = new AdUnlockResponse();

    public static AdUnlockResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getCanUnlock() {
        return this.canUnlock_;
    }

    public final String getAdCustomData() {
        return this.adCustomData_;
    }

    public final int getUseTimes() {
        return this.useTimes_;
    }

    public final int getTotalTimes() {
        return this.totalTimes_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<AdUnlockResponse> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdUnlockResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0208\u0004\u0004\u0005\u0004", new Object[] {"bitField0_", "rspHead_", "canUnlock_", "adCustomData_", "useTimes_", "totalTimes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (AdUnlockResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AdUnlockResponse, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((AdUnlockResponse) defaultInstance);
        }
    }

    public static AdUnlockResponse fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdUnlockResponse fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AdUnlockResponse.class, DEFAULT_INSTANCE);
    }
}
