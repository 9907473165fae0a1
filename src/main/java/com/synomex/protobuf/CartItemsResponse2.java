package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class CartItemsResponse2 extends GeneratedMessageLite<CartItemsResponse2, CartItemsResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final CartItemsResponse2 DEFAULT_INSTANCE = new CartItemsResponse2();
    public static final int ITEMS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<CartItemsResponse2> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private com.google.protobuf.Internal.ProtobufList<PbPrivilege.CartItem> items_ = (com.google.protobuf.Internal.ProtobufList<PbPrivilege.CartItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CartItemsResponse2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CartItemsResponse2, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((CartItemsResponse2) generatedMessageLite);
        }
    }

    public static CartItemsResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CartItemsResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CartItemsResponse2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final java.util.List<PbPrivilege.CartItem> getItems() {
        return this.items_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CartItemsResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "items_", PbPrivilege.CartItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<CartItemsResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (CartItemsResponse2.class) {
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

    public java.util.List<PbPrivilege.CartItem> getItemsList() {
        return items_;
    }
}
