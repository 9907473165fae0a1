package com.synomex.protobuf;

public final class ModuleTagMessage extends com.google.protobuf.GeneratedMessageLite<ModuleTagMessage, ModuleTagMessage.ModuleTagMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int MODULE_FIELD_NUMBER = 1;
    public static final class ModuleTagMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ModuleTagMessage, ModuleTagMessageBuilder> {
        public ModuleTagMessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
            super((ModuleTagMessage) instance);
        }
    }

    public static final int INDEX_FIELD_NUMBER = 2;

    public static final int TAG_ID_FIELD_NUMBER = 4;
    private static final ModuleTagMessage DEFAULT_INSTANCE;
    static {
        ModuleTagMessage defaultInstance = new ModuleTagMessage();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ModuleTagMessage.class, defaultInstance);
    }

    private int bitField0_;
    private VideoModule module_;

    private int index_;

    private int tagId_;
    public static ModuleTagMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    public static ModuleTagMessage parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ModuleTagMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    /**
     * @return The index.
     */
    public final int getIndex() {
        return index_;
    }

    /**
     * @return The module, or the default VideoModule when unset.
     */
    public final VideoModule getModule() {
        return module_ == null ? VideoModule.getDefaultInstance() : module_;
    }

    /**
     * @return The tagId.
     */
    public final int getTagId() {
        return tagId_;
    }

    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModuleTagMessage();
            }
            case NEW_BUILDER: {
                return new ModuleTagMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "module_",
                        "index_",
                        "tagId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0004\u0004";

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ModuleTagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleTagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ModuleTagMessage>(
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


    private static volatile com.google.protobuf.Parser<ModuleTagMessage> PARSER;


}
