package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class RelationStatusResponse3 extends
        GeneratedMessageLite<
                RelationStatusResponse3, RelationStatusResponse3.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    /**
     * Returns the response head, or its default instance when unset.
     */
    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int RELATION_STATUS_FIELD_NUMBER = 2;
    private int relationStatus_;
    public int getRelationStatus() {
        return relationStatus_;
    }

    public static RelationStatusResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RelationStatusResponse3 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RelationStatusResponse3 parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Dispatches the runtime's operations for this message type.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RelationStatusResponse3();
            }
            case NEW_BUILDER: {
                return new RelationStatusResponse3.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "rspHead_",
                        "relationStatus_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RelationStatusResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (RelationStatusResponse3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RelationStatusResponse3>(DEFAULT_INSTANCE);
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

    private static final RelationStatusResponse3 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RelationStatusResponse3();
        GeneratedMessageLite.registerDefaultInstance(
                RelationStatusResponse3.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<RelationStatusResponse3> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RelationStatusResponse3, Builder> {
        public Builder(RelationStatusResponse3 defaultInstance) {
            super(defaultInstance);
        }
    }
}
