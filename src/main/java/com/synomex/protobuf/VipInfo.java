package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.nio.ByteBuffer;

public final class VipInfo extends GeneratedMessageLite<VipInfo, VipInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COIN_SUBSCRIBE_INFO_FIELD_NUMBER = 5;
    private static final VipInfo DEFAULT_INSTANCE;
    public static final int IS_VIP_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<VipInfo> PARSER = null;
    public static final int VIP_CHANNEL_FIELD_NUMBER = 4;
    public static final int VIP_EXPIRE_FIELD_NUMBER = 2;
    public static final int VIP_PROPERTY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<ChannelExpire> coinSubscribeInfo_ = (com.google.protobuf.Internal.ProtobufList<ChannelExpire>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private boolean isVip_;
    private int vipChannel_;
    private long vipExpire_;
    private int vipProperty_;

    public static final class Builder extends GeneratedMessageLite.Builder<VipInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((VipInfo) lite);
        }
    }

    static {
        VipInfo instance = new VipInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VipInfo.class, instance);
    }

    public static VipInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VipInfo parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VipInfo parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VipInfo parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final java.util.List<ChannelExpire> getCoinSubscribeInfo() {
        return this.coinSubscribeInfo_;
    }

    public final boolean getIsVip() {
        return this.isVip_;
    }

    public final int getVipChannel() {
        return this.vipChannel_;
    }

    public final long getVipExpire() {
        return this.vipExpire_;
    }

    public final int getVipProperty() {
        return this.vipProperty_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VipInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0007\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u001b", new Object[] {"isVip_", "vipExpire_", "vipProperty_", "vipChannel_", "coinSubscribeInfo_", ChannelExpire.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<VipInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VipInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static VipInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VipInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VipInfo parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<ChannelExpire> getCoinSubscribeInfoList() {
        return coinSubscribeInfo_;
    }
}
