package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BannersResponse extends
        GeneratedMessageLite<BannersResponse,
                BannersResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public BannersResponse() {
        banners_ = (com.google.protobuf.Internal.ProtobufList<BannerInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int BANNERS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<BannerInfo> banners_;
    private static final BannersResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BannersResponse();
        GeneratedMessageLite.registerDefaultInstance(BannersResponse.class, DEFAULT_INSTANCE);
    }
    public static BannersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BannersResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BannersResponse) lite);
        }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BannersResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rspHead_",
                        "banners_",
                        BannerInfo.class,
                };
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BannersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BannersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BannersResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * @return The rspHead.
     */
    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public final java.util.List<BannerInfo> getBannersList() {
        return banners_;
    }

    public static BannersResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BannersResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile com.google.protobuf.Parser<BannersResponse> PARSER;

}
