package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class BubbleList extends GeneratedMessageLite<BubbleList, BubbleList.Builder> implements MessageLiteOrBuilder {
    public static final int BUBBLE_LIST_FIELD_NUMBER = 1;
    private static volatile Parser<BubbleList> PARSER;
    private static final BubbleList DEFAULT_INSTANCE = new BubbleList();
    private Internal.ProtobufList<GoodsItem3> bubbleList_ = (Internal.ProtobufList<GoodsItem3>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BubbleList, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BubbleList) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BubbleList.class, DEFAULT_INSTANCE);
    }

    public static BubbleList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BubbleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BubbleList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BubbleList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<GoodsItem3> getBubbleListList() {
        return this.bubbleList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BubbleList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"bubbleList_", GoodsItem3.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BubbleList> parser = PARSER;
                if (parser == null) {
                    synchronized (BubbleList.class) {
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
}
