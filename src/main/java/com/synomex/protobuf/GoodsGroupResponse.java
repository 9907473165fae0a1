package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GoodsGroupResponse extends GeneratedMessageLite<GoodsGroupResponse, GoodsGroupResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int GOODS_INFO_FIELD_NUMBER = 2;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final GoodsGroupResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GoodsGroupResponse> PARSER = null;
    private com.google.protobuf.Internal.ProtobufList<GoodsItem> goodsInfo_ = (com.google.protobuf.Internal.ProtobufList<GoodsItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private String groupId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsGroupResponse, GoodsGroupResponse.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GoodsGroupResponse) lite);
        }
    }

    static {
        GoodsGroupResponse goodsGroupResponse = new GoodsGroupResponse();
        DEFAULT_INSTANCE = goodsGroupResponse;
        GeneratedMessageLite.registerDefaultInstance(GoodsGroupResponse.class, goodsGroupResponse);
    }

    public static GoodsGroupResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return (GoodsGroupResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GoodsGroupResponse fromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
        return (GoodsGroupResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final java.util.List<GoodsItem> getGoodsInfo() {
        return this.goodsInfo_;
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsGroupResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", new Object[] {"groupId_", "goodsInfo_", GoodsItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GoodsGroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsGroupResponse.class) {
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

    public java.util.List<GoodsItem> getGoodsInfoList() {
        return goodsInfo_;
    }
}
