package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CartItemsResponse extends GeneratedMessageLite<CartItemsResponse, CartItemsResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 2;
    private static volatile Parser<CartItemsResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;
    private Internal.ProtobufList<PbPrivilege.CartItem> items_ = GeneratedMessageLite.emptyProtobufList();
    private static final CartItemsResponse DEFAULT_INSTANCE = new CartItemsResponse();

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final Internal.ProtobufList<PbPrivilege.CartItem> getItemsList() {
        return this.items_;
    }

    public static CartItemsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CartItemsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CartItemsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CartItemsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CartItemsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CartItemsResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "items_", PbPrivilege.CartItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CartItemsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CartItemsResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<CartItemsResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((CartItemsResponse) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CartItemsResponse.class, DEFAULT_INSTANCE);
    }
}
