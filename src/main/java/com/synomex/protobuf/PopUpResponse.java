package com.synomex.protobuf;

public final  class PopUpResponse extends
        com.google.protobuf.GeneratedMessageLite<
                PopUpResponse, PopUpResponse.Builder> implements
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

    public static final int POP_UP_FIELD_NUMBER = 2;
    private PopupInfo popUp_;
    /**
     * Returns the pop-up, or its default instance when unset.
     */
    public PopupInfo getPopUp() {
        return popUp_ == null ? PopupInfo.defaultInstance() : popUp_;
    }

    public static PopUpResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PopUpResponse parseFrom(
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
                return new com.synomex.protobuf.PopUpResponse();
            }
            case NEW_BUILDER: {
                return new com.synomex.protobuf.PopUpResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "rspHead_",
                        "popUp_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.synomex.protobuf.PopUpResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.PopUpResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.synomex.protobuf.PopUpResponse>(DEFAULT_INSTANCE);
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

    private static final com.synomex.protobuf.PopUpResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.synomex.protobuf.PopUpResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PopUpResponse.class, DEFAULT_INSTANCE);
    }

    public static com.synomex.protobuf.PopUpResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.synomex.protobuf.PopUpResponse> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.synomex.protobuf.PopUpResponse, Builder> {
        public Builder(com.synomex.protobuf.PopUpResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
