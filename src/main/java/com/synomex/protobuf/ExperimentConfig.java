package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ExperimentConfig extends
        GeneratedMessageLite<ExperimentConfig,
                ExperimentConfig.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ExperimentConfig() {
        experimentType_ = "";
        originalPriceGoods_ = (com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    public static final int ORIGINAL_PRICE_GOODS_FIELD_NUMBER = 2;
    public static final int LIMITCOUNTDOWN_FIELD_NUMBER = 3;
    public static final int EXPERIMENTTYPE_FIELD_NUMBER = 1;
    private String experimentType_;
    private com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> originalPriceGoods_;
    private long limitCountDown_;
    private static final ExperimentConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExperimentConfig();
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfig.class, DEFAULT_INSTANCE);
    }
    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExperimentConfig> PARSER;

    /**
     * @return The experimentType.
     */
    public final String getExperimentType() {
        return experimentType_;
    }

    public final java.util.List<GoodsGroupResponse> getOriginalPriceGoodsList() {
        return originalPriceGoods_;
    }

    /**
     * @return The limitCountDown.
     */
    public final long getLimitCountDown() {
        return limitCountDown_;
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExperimentConfig();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "experimentType_",
                        "originalPriceGoods_",
                        GoodsGroupResponse.class,
                        "limitCountDown_",
                };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ExperimentConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExperimentConfig>(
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

    public static ExperimentConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExperimentConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExperimentConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExperimentConfig, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ExperimentConfig) lite);
        }

    }

}
