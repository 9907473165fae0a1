package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class GameWinnerInfo extends
        GeneratedMessageLite<GameWinnerInfo, GameWinnerInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public GameWinnerInfo() {
        gameIcon_ = "";
        winnerAvatar_ = "";
        winnerNickname_ = "";
        action_ = "";
        gameName_ = "";
    }

    public static final int GAME_ID_FIELD_NUMBER = 1;
    private int gameId_;

    public final int getGameId() {
        return gameId_;
    }

    public static final int GAME_ICON_FIELD_NUMBER = 2;
    private String gameIcon_;

    public final String getGameIcon() {
        return gameIcon_;
    }

    public static final int WIN_AMOUNT_FIELD_NUMBER = 3;
    private int winAmount_;

    public final int getWinAmount() {
        return winAmount_;
    }

    public static final int WINNER_AVATAR_FIELD_NUMBER = 4;
    private String winnerAvatar_;

    public final String getWinnerAvatar() {
        return winnerAvatar_;
    }

    public static final int WINNER_NICKNAME_FIELD_NUMBER = 5;
    private String winnerNickname_;

    public final String getWinnerNickname() {
        return winnerNickname_;
    }

    public static final int ACTION_FIELD_NUMBER = 6;
    private String action_;

    public final String getAction() {
        return action_;
    }

    public static final int GAME_NAME_FIELD_NUMBER = 7;
    private String gameName_;

    public final String getGameName() {
        return gameName_;
    }

    public static GameWinnerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GameWinnerInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameWinnerInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameWinnerInfo parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameWinnerInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GameWinnerInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameWinnerInfo();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gameId_",
                        "gameIcon_",
                        "winAmount_",
                        "winnerAvatar_",
                        "winnerNickname_",
                        "action_",
                        "gameName_",
                };
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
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
                com.google.protobuf.Parser<GameWinnerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GameWinnerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<GameWinnerInfo>(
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

    private static final GameWinnerInfo DEFAULT_INSTANCE;

    static {
        GameWinnerInfo defaultInstance = new GameWinnerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GameWinnerInfo.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<GameWinnerInfo> PARSER;
}
