package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SeatActInfo extends GeneratedMessageLite<SeatActInfo, SeatActInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ACT_FIELD_NUMBER = 1;
    private static final SeatActInfo DEFAULT_INSTANCE = new SeatActInfo();
    public static final int ORIG_USER_INFO_FIELD_NUMBER = 3;
    private static volatile Parser<SeatActInfo> PARSER = null;
    public static final int SEAT_INFO_FIELD_NUMBER = 2;
    private int act_;
    private int bitField0_;
    private UserProfile3 origUserInfo_;
    private SeatInfo seatInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<SeatActInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((SeatActInfo) lite);
        }
    }

    public static SeatActInfo fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SeatActInfo fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final SeatInfo getSeatInfo() {
        SeatInfo seatInfo = this.seatInfo_;
        return seatInfo == null ? SeatInfo.getDefaultInstance() : seatInfo;
    }

    public final UserProfile3 getOrigUserInfo() {
        UserProfile3 userProfile3 = this.origUserInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public final int getAct() {
        return this.act_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatActInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "act_", "seatInfo_", "origUserInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatActInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatActInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SeatActInfo.class, DEFAULT_INSTANCE);
    }
}
