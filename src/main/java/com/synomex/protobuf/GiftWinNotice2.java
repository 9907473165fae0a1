package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GiftWinNotice2 extends
        GeneratedMessageLite<GiftWinNotice2, GiftWinNotice2.Builder> implements
        MessageLiteOrBuilder {
    public GiftWinNotice2() {
        giftIcon_ = "";
        winnerAvatar_ = "";
    }

    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    /**
     * <pre>
     * 直播间信息
     * </pre>
     */
    public LiveRoomSession getRoomSession() {
        return roomSession_ == null ? LiveRoomSession.defaultInstance() : roomSession_;
    }

    public static final int GIFT_ID_FIELD_NUMBER = 2;
    private int giftId_;

    /**
     * <pre>
     * 礼物id
     * </pre>
     */
    public int getGiftId() {
        return giftId_;
    }

    public static final int GIFT_ICON_FIELD_NUMBER = 3;
    private String giftIcon_;

    /**
     * <pre>
     * 礼物图片
     * </pre>
     */
    public String getGiftIcon() {
        return giftIcon_;
    }

    public static final int WIN_AMOUNT_FIELD_NUMBER = 4;
    private int winAmount_;

    /**
     * <pre>
     * 中奖金额
     * </pre>
     */
    public int getWinAmount() {
        return winAmount_;
    }

    public static final int WINNER_AVATAR_FIELD_NUMBER = 5;
    private String winnerAvatar_;

    /**
     * <pre>
     * 中奖头像
     * </pre>
     */
    public String getWinnerAvatar() {
        return winnerAvatar_;
    }

    public static final int WIN_TIMES_FIELD_NUMBER = 6;
    private int winTimes_;

    /**
     * <pre>
     * 中奖倍数
     * </pre>
     */
    public int getWinTimes() {
        return winTimes_;
    }

    public static GiftWinNotice2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftWinNotice2 parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftWinNotice2 parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GiftWinNotice2();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "roomSession_",
                        "giftId_",
                        "giftIcon_",
                        "winAmount_",
                        "winnerAvatar_",
                        "winTimes_",
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GiftWinNotice2> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftWinNotice2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<GiftWinNotice2>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GiftWinNotice2, Builder> {

        public Builder(GeneratedMessageLite lite) {
            super((GiftWinNotice2) lite);
        }
    }

    private static final GiftWinNotice2 DEFAULT_INSTANCE = new GiftWinNotice2();

    static {
        registerDefaultInstance(
                GiftWinNotice2.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<GiftWinNotice2> PARSER;

}
