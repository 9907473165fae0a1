package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoInteractionRsp extends GeneratedMessageLite<VideoInteractionRsp, VideoInteractionRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 6;
    public static final int COLLECTED_FIELD_NUMBER = 10;
    public static final int COLLECTED_NUM_FIELD_NUMBER = 9;
    private static final VideoInteractionRsp DEFAULT_INSTANCE = new VideoInteractionRsp();
    public static final int HAS_LIKED_FIELD_NUMBER = 4;
    public static final int HAS_UNLIKED_FIELD_NUMBER = 5;
    public static final int LIKE_NUM_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<VideoInteractionRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SHARE_BONUS_FIELD_NUMBER = 8;
    public static final int SHARE_NUM_FIELD_NUMBER = 3;
    public static final int VID_FIELD_NUMBER = 7;
    private int bitField0_;
    private int collectedNum_;
    private boolean collected_;
    private boolean hasLiked_;
    private boolean hasUnliked_;
    private int likeNum_;
    private ResponseHead rspHead_;
    private boolean shareBonus_;
    private int shareNum_;
    private int vid_;
    private String cid_ = "";



    static {
        GeneratedMessageLite.registerDefaultInstance(VideoInteractionRsp.class, DEFAULT_INSTANCE);
    }

    public static VideoInteractionRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoInteractionRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoInteractionRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getCid() {
        return this.cid_;
    }

    public final boolean isHasLiked() {
        return this.hasLiked_;
    }

    public final boolean isHasUnliked() {
        return this.hasUnliked_;
    }

    public final int getLikeNum() {
        return this.likeNum_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final boolean isShareBonus() {
        return this.shareBonus_;
    }

    public final int getShareNum() {
        return this.shareNum_;
    }

    public final int getVid() {
        return this.vid_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoInteractionRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "likeNum_", "shareNum_", "hasLiked_", "hasUnliked_", "cid_", "vid_", "shareBonus_", "collectedNum_", "collected_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0208\u0007\u0004\u0008\u0007\u0009\u0004\n\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<VideoInteractionRsp> parser = PARSER;
                com.google.protobuf.Parser<VideoInteractionRsp> parser2 = parser;
                if (parser == null) {
                    synchronized (VideoInteractionRsp.class) {
                        com.google.protobuf.Parser<VideoInteractionRsp> parser3 = PARSER;
                        com.google.protobuf.Parser<VideoInteractionRsp> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoInteractionRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((VideoInteractionRsp) lite);
        }
    }

    public boolean getHasLiked() {
        return hasLiked_;
    }
    public boolean getHasUnliked() {
        return hasUnliked_;
    }
    public boolean getShareBonus() {
        return shareBonus_;
    }
}
