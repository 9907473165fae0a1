package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class MultiValueResponse extends GeneratedMessageLite<MultiValueResponse, MultiValueResponse.Builder> implements MessageLiteOrBuilder {
    public static final int MULTI_VALUES_FIELD_NUMBER = 3;
    private static final MultiValueResponse DEFAULT_INSTANCE;
    private static volatile Parser<MultiValueResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int bitField0_;
    private MapFieldLite<String, String> multiValues_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;
    private String value_ = "";

    // Default string-to-string entry describing the multiValues_ map field.
    public static final class MultiValuesEntryHolder {
        public static final com.google.protobuf.MapEntryLite<String, String> defaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MultiValueResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((MultiValueResponse) generatedMessageLite);
        }
    }

    static {
        MultiValueResponse multiValueResponse = new MultiValueResponse();
        DEFAULT_INSTANCE = multiValueResponse;
        GeneratedMessageLite.registerDefaultInstance(MultiValueResponse.class, multiValueResponse);
    }

    public static MultiValueResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MultiValueResponse parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MultiValueResponse parseFromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final Map<String, String> getMultiValues() {
        return Collections.unmodifiableMap(this.multiValues_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getValue() {
        return this.value_;
    }

    // Protobuf-lite runtime hook: creates instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] objArr = new Object[5];
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MultiValueResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr[0] = "bitField0_";
                objArr[1] = "";
                objArr[2] = "value_";
                objArr[3] = "multiValues_";
                objArr[4] = MultiValuesEntryHolder.defaultEntry;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0032", new Object[] {"bitField0_", "rspHead_", "value_", "multiValues_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MultiValueResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                i = 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return Byte.valueOf((byte) i);
    }

    public static MultiValueResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiValueResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiValueResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.Map<String,String> getMultiValuesMap() {
        return java.util.Collections.unmodifiableMap(multiValues_);
    }
}
