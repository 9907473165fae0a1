package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GreedyGoodsInfo extends
        GeneratedMessageLite<
                GreedyGoodsInfo, GreedyGoodsInfo.GreedyGoodsInfoBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GreedyGoodsInfo DEFAULT_INSTANCE;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int GOODS_ID_FIELD_NUMBER = 2;
    private long goodsId_;
    public static final int FID_FIELD_NUMBER = 3;
    private String fid_;
    public static final int DAYS_FIELD_NUMBER = 4;
    private int days_;
    public static final int GREEDY_COUNT_FIELD_NUMBER = 5;
    private int greedyCount_;
    public static final int GREEDY_ICON_FIELD_NUMBER = 6;
    private String greedyIcon_;

    public GreedyGoodsInfo() {
        fid_ = "";
        greedyIcon_ = "";
    }

    private int bitField0_;

    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public final long getGoodsId() {
        return goodsId_;
    }

    public final String getFid() {
        return fid_;
    }

    public final int getDays() {
        return days_;
    }

    public final int getGreedyCount() {
        return greedyCount_;
    }

    public final String getGreedyIcon() {
        return greedyIcon_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GreedyGoodsInfo();
            }
            case NEW_BUILDER: {
                return new GreedyGoodsInfoBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "goodsId_",
                        "fid_",
                        "days_",
                        "greedyCount_",
                        "greedyIcon_",
                };
                String info = "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser with double-checked locking.
                com.google.protobuf.Parser<GreedyGoodsInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GreedyGoodsInfo.class) {
                        if ((parser = PARSER) == (null)) {
                            parser = new DefaultInstanceBasedParser<GreedyGoodsInfo>(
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

    static {
        DEFAULT_INSTANCE = new GreedyGoodsInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GreedyGoodsInfo.class, DEFAULT_INSTANCE);
    }

    public static GreedyGoodsInfo parseFromByteString(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GreedyGoodsInfo parseFromByteArray(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static final class GreedyGoodsInfoBuilder extends
            GeneratedMessageLite.Builder<
                    GreedyGoodsInfo, GreedyGoodsInfoBuilder> {
        public GreedyGoodsInfoBuilder(GeneratedMessageLite lite) {
            super((GreedyGoodsInfo) lite);
        }

    }

    private static volatile com.google.protobuf.Parser<GreedyGoodsInfo> PARSER;
}
