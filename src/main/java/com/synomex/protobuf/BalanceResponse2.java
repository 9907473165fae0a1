package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BalanceResponse2 extends
        GeneratedMessageLite<BalanceResponse2,
                BalanceResponse2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        ResponseHead result = rspHead_;
        return result == null ? ResponseHead.getDefaultInstance() :
                result;
    }

    public static final int BALANCE_FIELD_NUMBER = 2;
    private int balance_;

    public static final int GOLD_FIELD_NUMBER = 3;
    private double gold_;

    public static final int LIMIT_GOLD_FIELD_NUMBER = 4;
    private long limitGold_;

    public static BalanceResponse2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceResponse2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BalanceResponse2, Builder> {
        public Builder(BalanceResponse2 message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalanceResponse2();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "balance_",
                        "gold_",
                        "limitGold_",
                };
                String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0000\u0004\u0002";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BalanceResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<BalanceResponse2>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final BalanceResponse2 DEFAULT_INSTANCE;

    static {
        BalanceResponse2 defaultInstance = new BalanceResponse2();
        registerDefaultInstance(
                BalanceResponse2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static BalanceResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BalanceResponse2> PARSER;

}
