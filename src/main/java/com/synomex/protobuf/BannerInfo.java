package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BannerInfo extends GeneratedMessageLite<BannerInfo, BannerInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_URL_FIELD_NUMBER = 2;
    public static final int BANNER_ID_FIELD_NUMBER = 4;
    public static final int BANNER_TYPE_FIELD_NUMBER = 3;
    public static final int IMG_URL_FIELD_NUMBER = 1;
    private static volatile Parser<BannerInfo> PARSER;
    private int bannerId_;
    private int bannerType_;
    private static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();
    private String imgUrl_ = "";
    private String actionUrl_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BannerInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"imgUrl_", "actionUrl_", "bannerType_", "bannerId_"};
                BannerInfo bannerInfo = DEFAULT_INSTANCE;
                return newMessageInfo(bannerInfo, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BannerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BannerInfo.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(BannerInfo.class, DEFAULT_INSTANCE);
    }

    public static BannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getImgUrl() {
        return this.imgUrl_;
    }

    public final String getActionUrl() {
        return this.actionUrl_;
    }

    public final int getBannerType() {
        return this.bannerType_;
    }

    public final int getBannerId() {
        return this.bannerId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BannerInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BannerInfo) lite);
        }
    }
}
