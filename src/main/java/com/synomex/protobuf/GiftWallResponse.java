package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

public final class GiftWallResponse extends GeneratedMessageLite<GiftWallResponse, GiftWallResponse.Builder> implements M_2 {
    private static final GiftWallResponse DEFAULT_INSTANCE;
    public static final int GIFT_WALL_FIELD_NUMBER = 1;
    private static volatile U_2<GiftWallResponse> PARSER = null;
    public static final int PROCESS_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 101;
    public static final int TOTAL_FIELD_NUMBER = 3;
    private int bitField0_;
    private w_2.g_2<GiftCountInfo> giftWall_ = (w_2.g_2<GiftCountInfo>) (w_2.g_2) X_2.d;
    private int process_;
    private ResponseHead rspHead_;
    private int total_;

    public static GiftWallResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftWallResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GiftWallResponse) GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static GiftWallResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GiftWallResponse) GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final w_2.g_2 getGiftWall() {
        return this.giftWall_;
    }

    public final int getProcess() {
        return this.process_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getTotal() {
        return this.total_;
    }

    // Dispatch used by the protobuf runtime to create instances, builders, schema info and the parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftWallResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "giftWall_", GiftCountInfo.class, "process_", "total_", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<GiftWallResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftWallResponse.class) {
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

    static {
        GiftWallResponse giftWallResponse = new GiftWallResponse();
        DEFAULT_INSTANCE = giftWallResponse;
        GeneratedMessageLite.H(GiftWallResponse.class, giftWallResponse);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<GiftWallResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
