package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ChannelSubscribeResponse extends GeneratedMessageLite<ChannelSubscribeResponse, ChannelSubscribeResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CHANNEL_SUBSCRIBE_LIST_FIELD_NUMBER = 2;
    public static final int CURRENCY_FIELD_NUMBER = 3;
    private static final ChannelSubscribeResponse DEFAULT_INSTANCE;
    public static final int DEFAULT_CHANNEL_ID_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser<ChannelSubscribeResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int TOTAL_PRICE_FIELD_NUMBER = 4;
    private int bitField0_;
    private int source_;
    private float totalPrice_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<GoodsInfo2> channelSubscribeList_ = (com.google.protobuf.Internal.ProtobufList<GoodsInfo2>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private String currency_ = "";
    private String defaultChannelId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelSubscribeResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ChannelSubscribeResponse) generatedMessageLite);
        }
    }

    static {
        ChannelSubscribeResponse channelSubscribeResponse = new ChannelSubscribeResponse();
        DEFAULT_INSTANCE = channelSubscribeResponse;
        GeneratedMessageLite.registerDefaultInstance(ChannelSubscribeResponse.class, channelSubscribeResponse);
    }

    
    public static ChannelSubscribeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static ChannelSubscribeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    
    public static ChannelSubscribeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static ChannelSubscribeResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    
    public final java.util.List<GoodsInfo2> getChannelSubscribeList() {
        return this.channelSubscribeList_;
    }

    
    public final String getCurrency() {
        return this.currency_;
    }

    
    public final String getDefaultChannelId() {
        return this.defaultChannelId_;
    }

    
    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    
    public final int getSource() {
        return this.source_;
    }

    
    public final float getTotalPrice() {
        return this.totalPrice_;
    }

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelSubscribeResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0208\u0004\u0001\u0005\u0208\u0006\u0004", new Object[] {"bitField0_", "rspHead_", "channelSubscribeList_", GoodsInfo2.class, "currency_", "totalPrice_", "defaultChannelId_", "source_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ChannelSubscribeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelSubscribeResponse.class) {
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

    public java.util.List<GoodsInfo2> getChannelSubscribeListList() {
        return channelSubscribeList_;
    }
}
