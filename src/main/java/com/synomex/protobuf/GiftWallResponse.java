package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class GiftWallResponse extends GeneratedMessageLite<GiftWallResponse, GiftWallResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GiftWallResponse DEFAULT_INSTANCE;
    public static final int GIFT_WALL_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<GiftWallResponse> PARSER = null;
    public static final int PROCESS_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 101;
    public static final int TOTAL_FIELD_NUMBER = 3;
    private int bitField0_;
    private com.google.protobuf.Internal.ProtobufList<GiftCountInfo> giftWall_ = (com.google.protobuf.Internal.ProtobufList<GiftCountInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private int process_;
    private ResponseHead rspHead_;
    private int total_;

    public static GiftWallResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftWallResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GiftWallResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftWallResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GiftWallResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final java.util.List<GiftCountInfo> getGiftWall() {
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftWallResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0065\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u0004\u0003\u0004\u0065\u0009", new Object[] {"bitField0_", "giftWall_", GiftCountInfo.class, "process_", "total_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GiftWallResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftWallResponse.class) {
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

    static {
        GiftWallResponse giftWallResponse = new GiftWallResponse();
        DEFAULT_INSTANCE = giftWallResponse;
        GeneratedMessageLite.registerDefaultInstance(GiftWallResponse.class, giftWallResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GiftWallResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GiftWallResponse) lite);
        }
    }

    public java.util.List<GiftCountInfo> getGiftWallList() {
        return giftWall_;
    }
}
