package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TtlRuleResponse extends GeneratedMessageLite<TtlRuleResponse, TtlRuleResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final TtlRuleResponse DEFAULT_INSTANCE;
    private static volatile Parser<TtlRuleResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int RULE_TEXT_FIELD_NUMBER = 3;
    public static final int TTL_OPTIONS_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<LabelOption> ttlOptions_ = (Internal.ProtobufList<LabelOption>) (Internal.ProtobufList) emptyProtobufList();
    private String ruleText_ = "";

    public static TtlRuleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TtlRuleResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TtlRuleResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public String getRuleText() {
        return this.ruleText_;
    }

    public java.util.List<LabelOption> getTtlOptions() {
        return this.ttlOptions_;
    }

    static {
        TtlRuleResponse ttlRuleResponse = new TtlRuleResponse();
        DEFAULT_INSTANCE = ttlRuleResponse;
        GeneratedMessageLite.registerDefaultInstance(TtlRuleResponse.class, ttlRuleResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TtlRuleResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TtlRuleResponse) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TtlRuleResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0208", new Object[] {"bitField0_", "rspHead_", "ttlOptions_", LabelOption.class, "ruleText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TtlRuleResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TtlRuleResponse.class) {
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

    public static TtlRuleResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TtlRuleResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TtlRuleResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TtlRuleResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public java.util.List<LabelOption> getTtlOptionsList() {
        return ttlOptions_;
    }
}
