package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GiftInfoResponse extends GeneratedMessageLite<GiftInfoResponse, GiftInfoResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int GIFT_INFO_FIELD_NUMBER = 1;
    private static final GiftInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<GiftInfoResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 101;
    private int bitField0_;
    private GiftInfo giftInfo_;
    private ResponseHead rspHead_;

    static {
        GiftInfoResponse instance = new GiftInfoResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GiftInfoResponse.class, instance);
    }

    public static GiftInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftInfoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final GiftInfo getGiftInfo() {
        GiftInfo giftInfo = this.giftInfo_;
        return giftInfo == null ? GiftInfo.getDefaultInstance() : giftInfo;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                return new Builder(DEFAULT_INSTANCE);
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0065\u0002\u0000\u0000\u0000\u0001\u0009\u0065\u0009", new Object[] {"bitField0_", "giftInfo_", "rspHead_"});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<GiftInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new GiftInfoResponse();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GiftInfoResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GiftInfoResponse) generatedMessageLite);
        }
    }
}
