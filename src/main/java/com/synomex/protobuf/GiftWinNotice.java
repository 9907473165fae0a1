package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GiftWinNotice extends GeneratedMessageLite<GiftWinNotice, GiftWinNotice.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    private String giftIcon_ = "";
    private int giftId_;
    private LiveRoomSession roomSession_;
    private int winAmount_;
    private String winnerAvatar_ = "";
    private String winnerNickname_ = "";
    private int winTimes_;

    public static final class Builder extends GeneratedMessageLite.Builder<GiftWinNotice, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GiftWinNotice) lite);
        }
    }

    public static final int GIFT_ID_FIELD_NUMBER = 1;
    public static final int GIFT_ICON_FIELD_NUMBER = 2;
    public static final int WIN_AMOUNT_FIELD_NUMBER = 3;
    public static final int WINNER_AVATAR_FIELD_NUMBER = 4;
    public static final int ROOM_SESSION_FIELD_NUMBER = 5;
    public static final int WINNER_NICKNAME_FIELD_NUMBER = 6;
    public static final int WIN_TIMES_FIELD_NUMBER = 7;
    private static final GiftWinNotice DEFAULT_INSTANCE = new GiftWinNotice();
    private static volatile com.google.protobuf.Parser<GiftWinNotice> PARSER = null;

    public static GiftWinNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GiftWinNotice.class, DEFAULT_INSTANCE);
    }

    public final int getGiftId() {
        return this.giftId_;
    }

    public final String getGiftIcon() {
        return this.giftIcon_;
    }

    public final int getWinAmount() {
        return this.winAmount_;
    }

    public final String getWinnerAvatar() {
        return this.winnerAvatar_;
    }

    public final LiveRoomSession getRoomSession() {
        LiveRoomSession liveRoomSession = this.roomSession_;
        return liveRoomSession == null ? LiveRoomSession.defaultInstance() : liveRoomSession;
    }

    public final String getWinnerNickname() {
        return this.winnerNickname_;
    }

    public static GiftWinNotice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftWinNotice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GiftWinNotice parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0009\u0006\u0208\u0007\u0004", new Object[] {"bitField0_", "giftId_", "giftIcon_", "winAmount_", "winnerAvatar_", "roomSession_", "winnerNickname_", "winTimes_"});
            case NEW_MUTABLE_INSTANCE:
                return new GiftWinNotice();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GiftWinNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftWinNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
