package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class WalletInfoRsp extends GeneratedMessageLite<WalletInfoRsp, WalletInfoRsp.Builder> implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 5;
    private static final WalletInfoRsp DEFAULT_INSTANCE = new WalletInfoRsp();
    public static final int ITEMS_FIELD_NUMBER = 4;
    private static volatile Parser<WalletInfoRsp> PARSER = null;
    public static final int REMAIN_COINS_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int WEALTH_LEVEL_INFO_FIELD_NUMBER = 3;
    private double balance_;
    private int bitField0_;
    private int remainCoins_;
    private ResponseHead rspHead_;
    private LevelInfo wealthLevelInfo_;
    private Internal.ProtobufList<PbPrivilege.CartItem> items_ = (Internal.ProtobufList<PbPrivilege.CartItem>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<WalletInfoRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((WalletInfoRsp) lite);
        }
    }

    public final double getBalance() {
        return this.balance_;
    }

    public final java.util.List<PbPrivilege.CartItem> getItems() {
        return this.items_;
    }

    public final int getRemainCoins() {
        return this.remainCoins_;
    }

    public final ResponseHead getRspHead() {
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    public final LevelInfo getWealthLevelInfo() {
        return this.wealthLevelInfo_ == null ? LevelInfo.getDefaultInstance() : this.wealthLevelInfo_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WalletInfoRsp.class, DEFAULT_INSTANCE);
    }

    public static WalletInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletInfoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WalletInfoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletInfoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletInfoRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "rspHead_", "remainCoins_", "wealthLevelInfo_", "items_", PbPrivilege.CartItem.class, "balance_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0009\u0004\u001b\u0005\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalletInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletInfoRsp.class) {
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
