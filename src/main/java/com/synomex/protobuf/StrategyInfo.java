package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class StrategyInfo extends GeneratedMessageLite<StrategyInfo, StrategyInfo.Builder> implements MessageLiteOrBuilder {
    private static final StrategyInfo DEFAULT_INSTANCE = new StrategyInfo();
    private static volatile Parser<StrategyInfo> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STRATEGY_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private MapFieldLite<String, String> strategyInfo_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<StrategyInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((StrategyInfo) lite);
        }
    }

    // Default entry describing the string-to-string map field
    public static final class StrategyInfoDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StrategyInfo.class, DEFAULT_INSTANCE);
    }

    public static StrategyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StrategyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StrategyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final Map<String, String> getStrategyInfoMap() {
        return Collections.unmodifiableMap(this.strategyInfo_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StrategyInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"bitField0_", "rspHead_", "strategyInfo_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StrategyInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StrategyInfo.class) {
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
