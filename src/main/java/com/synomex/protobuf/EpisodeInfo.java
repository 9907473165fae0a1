package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EpisodeInfo extends GeneratedMessageLite<EpisodeInfo, EpisodeInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COIN_FEE_FIELD_NUMBER = 4;
    private static final EpisodeInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EpisodeInfo> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int VID_FIELD_NUMBER = 2;
    private int coinFee_;
    private int status_;
    private int vid_;
    private String title_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<EpisodeInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((EpisodeInfo) generatedMessageLite);
        }
    }

    static {
        EpisodeInfo episodeInfo = new EpisodeInfo();
        DEFAULT_INSTANCE = episodeInfo;
        GeneratedMessageLite.registerDefaultInstance(EpisodeInfo.class, episodeInfo);
    }

    public static EpisodeInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EpisodeInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getCoinFee() {
        return this.coinFee_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final int getVid() {
        return this.vid_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EpisodeInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004", new Object[] {"title_", "vid_", "status_", "coinFee_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<EpisodeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EpisodeInfo.class) {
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

    public int getStatusValue() {
        return status_;
    }
}
