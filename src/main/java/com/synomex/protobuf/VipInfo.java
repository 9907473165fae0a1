package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.U_2;
import com.google.protobuf.X_2;
import com.google.protobuf.w_2;

import java.nio.ByteBuffer;

public final class VipInfo extends GeneratedMessageLite<VipInfo, VipInfo.Builder> implements M_2 {
    public static final int COIN_SUBSCRIBE_INFO_FIELD_NUMBER = 5;
    private static final VipInfo DEFAULT_INSTANCE;
    public static final int IS_VIP_FIELD_NUMBER = 1;
    private static volatile U_2<VipInfo> PARSER = null;
    public static final int VIP_CHANNEL_FIELD_NUMBER = 4;
    public static final int VIP_EXPIRE_FIELD_NUMBER = 2;
    public static final int VIP_PROPERTY_FIELD_NUMBER = 3;
    private w_2.g_2<ChannelExpire> coinSubscribeInfo_ = (w_2.g_2<ChannelExpire>) (w_2.g_2) X_2.d;
    private boolean isVip_;
    private int vipChannel_;
    private long vipExpire_;
    private int vipProperty_;

    public static final class Builder extends GeneratedMessageLite.Builder<VipInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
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

    public final w_2.g_2 getCoinSubscribeInfo() {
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
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VipInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"isVip_", "vipExpire_", "vipProperty_", "vipChannel_", "coinSubscribeInfo_", ChannelExpire.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<VipInfo> parser = PARSER;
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
}
