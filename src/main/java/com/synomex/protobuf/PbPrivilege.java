package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PbPrivilege {
    private PbPrivilege() {
    }

public static final class CartItem extends
        GeneratedMessageLite<PbPrivilege.CartItem, PbPrivilege.CartItem.CartItemBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public static final int GIFT_INFO_FIELD_NUMBER = 2;
    private int dataCase_ = 0;
    private Object data_;
    public enum DataCase {
        GIFT_INFO(2),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 2: return GIFT_INFO;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public final int getType() {
        return type_;
    }

    // The gift info is only present while the oneof holds it; otherwise the default instance is returned.
    public final DeadlineCountInfo getGiftInfo() {
        if (dataCase_ == 2) {
            return (DeadlineCountInfo) data_;
        }
        return DeadlineCountInfo.getDefaultInstance();
    }

    public static PbPrivilege.CartItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PbPrivilege.CartItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbPrivilege.CartItem();
            }
            case NEW_BUILDER: {
                return new CartItemBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up reflectively by the runtime.
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "type_",
                        DeadlineCountInfo.class,
                };
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u003c\u0000";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PbPrivilege.CartItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPrivilege.CartItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final PbPrivilege.CartItem DEFAULT_INSTANCE;
    static {
        PbPrivilege.CartItem defaultInstance = new PbPrivilege.CartItem();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PbPrivilege.CartItem.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<PbPrivilege.CartItem> PARSER;


    public static final class CartItemBuilder extends
            GeneratedMessageLite.Builder<
                    PbPrivilege.CartItem, PbPrivilege.CartItem.CartItemBuilder> {
        public CartItemBuilder(PbPrivilege.CartItem defaultInstance) {
            super(defaultInstance);
        }
    }
}

public enum CartType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kGift = 0;</code>
     */
    kGift(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kGift = 0;</code>
     */
    public static final int kGift_VALUE = 0;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbPrivilege.CartType valueOf(int value) {
        return forNumber(value);
    }

    public static PbPrivilege.CartType forNumber(int value) {
        switch (value) {
            case 0: return kGift;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbPrivilege.CartType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbPrivilege.CartType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbPrivilege.CartType>() {
                @Override
                public PbPrivilege.CartType findValueByNumber(int number) {
                    return PbPrivilege.CartType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements com.google.protobuf.Internal.EnumVerifier {
        public static final Verifier INSTANCE = new Verifier();
        @Override
        public final boolean isInRange(int number) {
            return PbPrivilege.CartType.forNumber(number) != null;
        }
    };

    private final int value;

    private CartType(int value) {
        this.value = value;
    }
}

public static final class UseReq extends
        GeneratedMessageLite<PbPrivilege.UseReq, PbPrivilege.UseReq.UseReqBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int UID_LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList uidList_ = emptyIntList();
    private int uidListMemoizedSerializedSize = -1;
    public static final int GIFT_INFO_FIELD_NUMBER = 4;
    private int dataCase_ = 0;
    private Object data_;
    private int bitField0_;
    public enum DataCase {
        GIFT_INFO(4),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 4: return GIFT_INFO;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbPrivilege.UseReq();
            }
            case NEW_BUILDER: {
                return new UseReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up reflectively by the runtime.
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "bitField0_",
                        "roomSession_",
                        "type_",
                        "uidList_",
                };
                String info =
                        "\u0000\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0027";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PbPrivilege.UseReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPrivilege.UseReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final PbPrivilege.UseReq DEFAULT_INSTANCE;
    static {
        PbPrivilege.UseReq defaultInstance = new PbPrivilege.UseReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PbPrivilege.UseReq.class, defaultInstance);
    }

    public static PbPrivilege.UseReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PbPrivilege.UseReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PbPrivilege.UseReq.UseReqBuilder newBuilder() {
        return (PbPrivilege.UseReq.UseReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile com.google.protobuf.Parser<PbPrivilege.UseReq> PARSER;


    public static final class UseReqBuilder extends
            GeneratedMessageLite.Builder<
                    PbPrivilege.UseReq, UseReqBuilder> {
        public UseReqBuilder() {
            super(PbPrivilege.UseReq.defaultInstance());
        }
    }
}
}
