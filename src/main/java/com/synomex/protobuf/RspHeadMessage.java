package com.synomex.protobuf;

public final class RspHeadMessage extends com.google.protobuf.GeneratedMessageLite<RspHeadMessage, RspHeadMessage.RspHeadMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final class RspHeadMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RspHeadMessage, RspHeadMessageBuilder> {
        public RspHeadMessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
            super((RspHeadMessage) instance);
        }
    }

    private static final RspHeadMessage DEFAULT_INSTANCE;
    static {
        RspHeadMessage defaultInstance = new RspHeadMessage();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RspHeadMessage.class, defaultInstance);
    }
    /**
     * @return An instance of this message type.
     */
    public static RspHeadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private ResponseHead rspHead_;


    public static RspHeadMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    public static RspHeadMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * @return The rspHead, or the default ResponseHead when unset.
     */
    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RspHeadMessage();
            }
            case NEW_BUILDER: {
                return new RspHeadMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RspHeadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RspHeadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RspHeadMessage>(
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


    private static volatile com.google.protobuf.Parser<RspHeadMessage> PARSER;


}
