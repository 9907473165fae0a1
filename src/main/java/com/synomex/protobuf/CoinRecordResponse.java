package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CoinRecordResponse extends
        GeneratedMessageLite<CoinRecordResponse,
                CoinRecordResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public CoinRecordResponse() {
        coinRecord_ = (com.google.protobuf.Internal.ProtobufList<BalanceRecord>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int COIN_RECORD_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<BalanceRecord> coinRecord_;
    public static final int NEXT_INDEX_FIELD_NUMBER = 3;
    private long nextIndex_;
    private static final CoinRecordResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoinRecordResponse();
        GeneratedMessageLite.registerDefaultInstance(CoinRecordResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoinRecordResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((CoinRecordResponse) lite);
        }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoinRecordResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "coinRecord_",
                        BalanceRecord.class,
                        "nextIndex_",
                };
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoinRecordResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CoinRecordResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoinRecordResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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

    /**
     * @return The rspHead.
     */
    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public final java.util.List<BalanceRecord> getCoinRecordList() {
        return coinRecord_;
    }

    public static CoinRecordResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoinRecordResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile com.google.protobuf.Parser<CoinRecordResponse> PARSER;

}
