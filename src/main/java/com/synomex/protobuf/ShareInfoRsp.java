package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ShareInfoRsp extends GeneratedMessageLite<ShareInfoRsp, ShareInfoRsp.Builder>
        implements MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SHARE_LINK_FIELD_NUMBER = 2;
    public static final int SHARE_TEXT_FIELD_NUMBER = 3;
    private static final ShareInfoRsp DEFAULT_INSTANCE;
    private static volatile Parser<ShareInfoRsp> PARSER = null;
    private int bitField0_;
    private ResponseHead rspHead_;
    private String shareLink_;
    private String shareText_;

    static {
        ShareInfoRsp shareInfoRsp = new ShareInfoRsp();
        DEFAULT_INSTANCE = shareInfoRsp;
        GeneratedMessageLite.registerDefaultInstance(ShareInfoRsp.class, shareInfoRsp);
    }

    public ShareInfoRsp() {
        String str = "";
        this.shareLink_ = str;
        this.shareText_ = str;
    }

    public static ShareInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareInfoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ShareInfoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ShareInfoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public String getShareLink() {
        return this.shareLink_;
    }

    public String getShareText() {
        return this.shareText_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareInfoRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208", new Object[] {"bitField0_", "rspHead_", "shareLink_", "shareText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShareInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareInfoRsp.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ShareInfoRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ShareInfoRsp) lite);
        }
    }
}
