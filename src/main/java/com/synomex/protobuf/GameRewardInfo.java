package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GameRewardInfo extends
        GeneratedMessageLite<GameRewardInfo,
                GameRewardInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;
    public static final int GAME_WIN_INFO_FIELD_NUMBER = 2;
    private GameWinnerInfo gameWinInfo_;
    public static final int GAME_PLAY_INFO_FIELD_NUMBER = 3;
    private GameInfo gamePlayInfo_;
    public static final int GIFT_WIN_INFO_FIELD_NUMBER = 4;
    private GiftWinNotice giftWinInfo_;
    private static final GameRewardInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GameRewardInfo();
        GeneratedMessageLite.registerDefaultInstance(GameRewardInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GameRewardInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GameRewardInfo) lite);
        }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameRewardInfo();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "dataType_",
                        "gameWinInfo_",
                        "gamePlayInfo_",
                        "giftWinInfo_",
                };
                String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0009\u0004\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GameRewardInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GameRewardInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameRewardInfo>(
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
     * @return The dataType.
     */
    public final int getDataType() {
        return dataType_;
    }

    /**
     * @return The gameWinInfo.
     */
    public final GameWinnerInfo getGameWinInfo() {
        return gameWinInfo_ == null ? GameWinnerInfo.getDefaultInstance() : gameWinInfo_;
    }

    /**
     * @return The gamePlayInfo.
     */
    public final GameInfo getGamePlayInfo() {
        return gamePlayInfo_ == null ? GameInfo.getDefaultInstance() : gamePlayInfo_;
    }

    /**
     * @return The giftWinInfo.
     */
    public final GiftWinNotice getGiftWinInfo() {
        return giftWinInfo_ == null ? GiftWinNotice.getDefaultInstance() : giftWinInfo_;
    }

    public static GameRewardInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameRewardInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile com.google.protobuf.Parser<GameRewardInfo> PARSER;


    public int getDataTypeValue() {
        return dataType_;
    }
}
