package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class CartItemsResponse2 extends GeneratedMessageLite<CartItemsResponse2, CartItemsResponse2.Builder> implements M_2 {
    private static final CartItemsResponse2 DEFAULT_INSTANCE = new CartItemsResponse2();
    public static final int ITEMS_FIELD_NUMBER = 2;
    private static volatile U_2<CartItemsResponse2> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private w_2.g_2<PbPrivilege$CartItem> items_ = (w_2.g_2<PbPrivilege$CartItem>) (w_2.g_2) X_2.d;
    private ResponseHead rspHead_;

    static {
        GeneratedMessageLite.H(CartItemsResponse2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends a_2<CartItemsResponse2, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    public static CartItemsResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CartItemsResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static CartItemsResponse2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bytes);
    }

    public final w_2.g_2 getItems() {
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
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CartItemsResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "", "items_", PbPrivilege$CartItem.class};
                return new Y_2(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<CartItemsResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (CartItemsResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
}
