package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 *  余额变化
 * </pre>
 */
public final class BalanceResponse3 extends
        GeneratedMessageLite<BalanceResponse3, BalanceResponse3.Builder> implements
        MessageLiteOrBuilder {
    public BalanceResponse3() {
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int SEQ_ID_FIELD_NUMBER = 2;
    private long seqId_;

    /**
     * <pre>
     * 当前序列号
     * </pre>
     */
    public long getSeqId() {
        return seqId_;
    }

    public static final int BALANCE_FIELD_NUMBER = 3;
    private int balance_;

    /**
     * <pre>
     * 当前余额
     * </pre>
     */
    public int getBalance() {
        return balance_;
    }

    public static BalanceResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BalanceResponse3 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceResponse3 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalanceResponse3();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "seqId_",
                        "balance_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0004";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BalanceResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceResponse3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<BalanceResponse3>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BalanceResponse3, Builder> {

        public Builder(GeneratedMessageLite lite) {
            super((BalanceResponse3) lite);
        }
    }

    private static final BalanceResponse3 DEFAULT_INSTANCE = new BalanceResponse3();

    static {
        registerDefaultInstance(
                BalanceResponse3.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<BalanceResponse3> PARSER;

}
