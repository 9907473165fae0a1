package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class BubbleResponse extends GeneratedMessageLite<BubbleResponse, BubbleResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BUBBLE_FIELD_NUMBER = 2;
    private static final BubbleResponse DEFAULT_INSTANCE;
    private static volatile Parser<BubbleResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private GoodsItem3 bubble_;
    private ResponseHead rspHead_;

    static {
        BubbleResponse instance = new BubbleResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BubbleResponse.class, instance);
    }

    public static BubbleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BubbleResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BubbleResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BubbleResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final GoodsItem3 getBubble() {
        GoodsItem3 goodsItem3 = this.bubble_;
        return goodsItem3 == null ? GoodsItem3.getDefaultInstance() : goodsItem3;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "bubble_"});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<BubbleResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BubbleResponse.class) {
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
            return new BubbleResponse();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BubbleResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((BubbleResponse) generatedMessageLite);
        }
    }
}
