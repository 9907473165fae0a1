package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ChannelSubscribeRsp extends
        GeneratedMessageLite<ChannelSubscribeRsp, ChannelSubscribeRsp.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ChannelSubscribeRsp() {
        channelSubscribeList_ = (com.google.protobuf.Internal.ProtobufList<GoodsInfo2>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
        defaultChannelId_ = "";
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int CHANNEL_SUBSCRIBE_LIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<GoodsInfo2> channelSubscribeList_;

    public final com.google.protobuf.Internal.ProtobufList<GoodsInfo2> getChannelSubscribeList() {
        return channelSubscribeList_;
    }

    public static final int DEFAULT_CHANNEL_ID_FIELD_NUMBER = 3;
    private String defaultChannelId_;

    public final String getDefaultChannelId() {
        return defaultChannelId_;
    }

    public static ChannelSubscribeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChannelSubscribeRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelSubscribeRsp parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelSubscribeRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ChannelSubscribeRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ChannelSubscribeRsp) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelSubscribeRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "channelSubscribeList_",
                        GoodsInfo2.class,
                        "defaultChannelId_",
                };
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChannelSubscribeRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelSubscribeRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ChannelSubscribeRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ChannelSubscribeRsp DEFAULT_INSTANCE;

    static {
        ChannelSubscribeRsp defaultInstance = new ChannelSubscribeRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ChannelSubscribeRsp.class,
                defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ChannelSubscribeRsp> PARSER;

    public java.util.List<GoodsInfo2> getChannelSubscribeListList() {
        return channelSubscribeList_;
    }
}
