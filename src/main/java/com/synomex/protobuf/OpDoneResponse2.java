package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

public final class OpDoneResponse2 extends
        GeneratedMessageLite<OpDoneResponse2,
                OpDoneResponse2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public OpDoneResponse2() {
        opDoneData_ = com.google.protobuf.MapFieldLite.emptyMapField();
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int OP_DONE_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.MapFieldLite<
            String, String> opDoneData_;
    private static final OpDoneResponse2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OpDoneResponse2();
        GeneratedMessageLite.registerDefaultInstance(OpDoneResponse2.class, DEFAULT_INSTANCE);
    }
    public static OpDoneResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OpDoneResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((OpDoneResponse2) lite);
        }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OpDoneResponse2();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "opDoneData_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                };
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OpDoneResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (OpDoneResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OpDoneResponse2>(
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

    public final java.util.Map<java.lang.String, java.lang.String>
            getOpDoneDataMap() {
        return java.util.Collections.unmodifiableMap(
                        opDoneData_);
    }

    public static OpDoneResponse2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OpDoneResponse2 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile com.google.protobuf.Parser<OpDoneResponse2> PARSER;

    public static final class DefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                String, String> default_entry =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }

}
