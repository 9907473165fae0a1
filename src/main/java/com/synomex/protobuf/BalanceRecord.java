package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BalanceRecord extends
        GeneratedMessageLite<BalanceRecord, BalanceRecord.Builder> implements
        MessageLiteOrBuilder {
    public BalanceRecord() {
        typeName_ = "";
        orderId_ = "";
        coverUrl_ = "";
    }

    public static final int OP_TYPE_FIELD_NUMBER = 1;
    private int opType_;

    public int getOpType() {
        return opType_;
    }

    public static final int TYPE_NAME_FIELD_NUMBER = 2;
    private String typeName_;

    /**
     * <pre>
     *  交易类型文字
     * </pre>
     */
    public String getTypeName() {
        return typeName_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 3;
    private int amount_;

    /**
     * <pre>
     *  交易数量
     * </pre>
     */
    public int getAmount() {
        return amount_;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 4;
    private String orderId_;

    /**
     * <pre>
     *  流水号
     * </pre>
     */
    public String getOrderId() {
        return orderId_;
    }

    public static final int RECORD_TIME_FIELD_NUMBER = 5;
    private long recordTime_;

    /**
     * <pre>
     *  交易时间
     * </pre>
     */
    public long getRecordTime() {
        return recordTime_;
    }

    public static final int COVER_URL_FIELD_NUMBER = 6;
    private String coverUrl_;

    public String getCoverUrl() {
        return coverUrl_;
    }

    public static final int BALANCE_TYPE_FIELD_NUMBER = 7;
    private int balanceType_;

    public static final int DOUBLE_AMOUNT_FIELD_NUMBER = 8;
    private double doubleAmount_;

    public static BalanceRecord parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceRecord parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalanceRecord();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "opType_",
                        "typeName_",
                        "amount_",
                        "orderId_",
                        "recordTime_",
                        "coverUrl_",
                        "balanceType_",
                        "doubleAmount_",
                };
                String info =
                        "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0004\u0008\u0000";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BalanceRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<BalanceRecord>(DEFAULT_INSTANCE);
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
                    BalanceRecord, Builder> {

        public Builder(GeneratedMessageLite lite) {
            super((BalanceRecord) lite);
        }
    }

    private static final BalanceRecord DEFAULT_INSTANCE = new BalanceRecord();

    static {
        registerDefaultInstance(
                BalanceRecord.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<BalanceRecord> PARSER;

}
