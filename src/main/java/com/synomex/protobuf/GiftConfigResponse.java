package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GiftConfigResponse extends GeneratedMessageLite<GiftConfigResponse, GiftConfigResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private static final GiftConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<GiftConfigResponse> PARSER;
    private Internal.ProtobufList<GiftTab> giftList_ = (Internal.ProtobufList<GiftTab>) (Internal.ProtobufList) emptyProtobufList();
    public static final int GIFT_LIST_FIELD_NUMBER = 1;
    public static final int HOST_RATE_FIELD_NUMBER = 3;
    private int hostRate_;
    public static final int LUCKY_GIFT_EXPR_FIELD_NUMBER = 7;
    private int luckyGiftExpr_;
    public static final int LUCKY_GIFT_TEXT_FIELD_NUMBER = 6;
    private String luckyGiftText_ = "";
    public static final int LUCKY_GIFT_TITLE_FIELD_NUMBER = 5;
    private String luckyGiftTitle_ = "";
    public static final int RECIVE_RATE_FIELD_NUMBER = 2;
    private int reciveRate_;
    public static final int RSP_HEAD_FIELD_NUMBER = 101;
    private ResponseHead rspHead_;
    public static final int WORD_BROADCAST_THRESHOLD_FIELD_NUMBER = 4;
    private long wordBroadcastThreshold_;

    public static final class Builder extends GeneratedMessageLite.Builder<GiftConfigResponse, Builder> {
        public Builder(GiftConfigResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public static GiftConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<GiftTab> getGiftListList() {
        return this.giftList_;
    }

    public final int getHostRate() {
        return this.hostRate_;
    }

    public final int getLuckyGiftExpr() {
        return this.luckyGiftExpr_;
    }

    public final String getLuckyGiftText() {
        return this.luckyGiftText_;
    }

    public final String getLuckyGiftTitle() {
        return this.luckyGiftTitle_;
    }

    public final int getReciveRate() {
        return this.reciveRate_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final long getWordBroadcastThreshold() {
        return this.wordBroadcastThreshold_;
    }

    public static GiftConfigResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GiftConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftConfigResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GiftConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GiftConfigResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GiftConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<GiftConfigResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GiftConfigResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0065\u0008\u0000\u0001\u0000\u0001\u001b\u0002\u0004\u0003\u0004\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004\u0065\u0009", new Object[] {"bitField0_", "giftList_", GiftTab.class, "reciveRate_", "hostRate_", "wordBroadcastThreshold_", "luckyGiftTitle_", "luckyGiftText_", "luckyGiftExpr_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GiftConfigResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (GiftConfigResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GiftConfigResponse giftConfigResponse = new GiftConfigResponse();
        DEFAULT_INSTANCE = giftConfigResponse;
        GeneratedMessageLite.registerDefaultInstance(GiftConfigResponse.class, giftConfigResponse);
    }
}
