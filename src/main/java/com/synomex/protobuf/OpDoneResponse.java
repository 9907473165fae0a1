package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class OpDoneResponse extends GeneratedMessageLite<OpDoneResponse, OpDoneResponse.Builder> implements MessageLiteOrBuilder {
    private static final OpDoneResponse DEFAULT_INSTANCE = new OpDoneResponse();
    public static final int OP_DONE_MAP_FIELD_NUMBER = 2;
    private static volatile Parser<OpDoneResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private MapFieldLite<Integer, Boolean> opDoneMap_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;

    // Default entry (uint32 key, bool value) describing the op-done map field.
    public static final class OpDoneMapDefaults {
        public static final MapEntryLite<Integer, Boolean> opDoneEntryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.UINT32, 0, com.google.protobuf.WireFormat.FieldType.BOOL, Boolean.FALSE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OpDoneResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((OpDoneResponse) lite);
        }
    }

    public final Map<Integer, Boolean> getOpDoneMap() {
        return Collections.unmodifiableMap(this.opDoneMap_);
    }

    public final ResponseHead getRspHead() {
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OpDoneResponse.class, DEFAULT_INSTANCE);
    }

    public static OpDoneResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OpDoneResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OpDoneResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OpDoneResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "rspHead_", "opDoneMap_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT32, 0, com.google.protobuf.WireFormat.FieldType.BOOL, false)};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OpDoneResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OpDoneResponse.class) {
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
