package com.synomex.protobuf;

public final  class HeadOnlyResponse extends
        com.google.protobuf.GeneratedMessageLite<
                HeadOnlyResponse, HeadOnlyResponse.Builder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.synomex.protobuf.ResponseHead rspHead_;
    /**
     * Returns the response head, or its default instance when unset.
     */
    public com.synomex.protobuf.ResponseHead getRspHead() {
        return rspHead_ == null ? com.synomex.protobuf.ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static com.synomex.protobuf.HeadOnlyResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.synomex.protobuf.HeadOnlyResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Dispatches the runtime's operations for this message type.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.synomex.protobuf.HeadOnlyResponse();
            }
            case NEW_BUILDER: {
                return new com.synomex.protobuf.HeadOnlyResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "rspHead_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.synomex.protobuf.HeadOnlyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.HeadOnlyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.synomex.protobuf.HeadOnlyResponse>(DEFAULT_INSTANCE);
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

    private static final com.synomex.protobuf.HeadOnlyResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.synomex.protobuf.HeadOnlyResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                HeadOnlyResponse.class, DEFAULT_INSTANCE);
    }

    public static com.synomex.protobuf.HeadOnlyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.synomex.protobuf.HeadOnlyResponse> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.synomex.protobuf.HeadOnlyResponse, Builder> {
        public Builder(com.synomex.protobuf.HeadOnlyResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
