package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public  final class PbPrivilege$CartItem extends
        GeneratedMessageLite<PbPrivilege$CartItem, PbPrivilege$CartItem.CartItemBuilder> implements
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

    public static PbPrivilege$CartItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PbPrivilege$CartItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object t(
            GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbPrivilege$CartItem();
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
                        "";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PbPrivilege$CartItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPrivilege$CartItem.class) {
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


    private static final PbPrivilege$CartItem DEFAULT_INSTANCE;
    static {
        PbPrivilege$CartItem defaultInstance = new PbPrivilege$CartItem();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PbPrivilege$CartItem.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<PbPrivilege$CartItem> PARSER;


    public static final class CartItemBuilder extends
            GeneratedMessageLite.Builder<
                    PbPrivilege$CartItem, PbPrivilege$CartItem.CartItemBuilder> {
        public CartItemBuilder(PbPrivilege$CartItem defaultInstance) {
            super(defaultInstance);
        }
    }
}
