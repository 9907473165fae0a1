package com.synomex.protobuf.game;

import com.google.protobuf.Internal;

public enum GameServiceOuterClass$GameScene implements Internal.EnumLite {
    UNKNOWN_GAME_SCENE(0),
    HOME_BANNER(1),
    CHAT_BANNER(2),
    PERSONAL_CENTER(3),
    HOME(4),
    AUDIO_ROOM_MINI_CARD(5),
    GIFT_PANEL(6),
    AUDIO_ROOM_LIVE_BANNER(7),
    PLOT_PAGE_DETAILS(8),
    LIVE_ROOM_BOTTOM(9),
    AUDIO_ROOM_BOTTOM(10),
    UNRECOGNIZED(-1);

    public static final int UNKNOWN_GAME_SCENE_VALUE = 0;
    public static final int HOME_BANNER_VALUE = 1;
    public static final int CHAT_BANNER_VALUE = 2;
    public static final int PERSONAL_CENTER_VALUE = 3;
    public static final int HOME_VALUE = 4;
    public static final int AUDIO_ROOM_MINI_CARD_VALUE = 5;
    public static final int GIFT_PANEL_VALUE = 6;
    public static final int AUDIO_ROOM_LIVE_BANNER_VALUE = 7;
    public static final int PLOT_PAGE_DETAILS_VALUE = 8;
    public static final int LIVE_ROOM_BOTTOM_VALUE = 9;
    public static final int AUDIO_ROOM_BOTTOM_VALUE = 10;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass$GameScene> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass$GameScene>() {};

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass$GameScene valueOf(int value) {
        return forNumber(value);
    }

    public static GameServiceOuterClass$GameScene forNumber(int value) {
        switch(value) {
            case 0:
                return UNKNOWN_GAME_SCENE;
            case 1:
                return HOME_BANNER;
            case 2:
                return CHAT_BANNER;
            case 3:
                return PERSONAL_CENTER;
            case 4:
                return HOME;
            case 5:
                return AUDIO_ROOM_MINI_CARD;
            case 6:
                return GIFT_PANEL;
            case 7:
                return AUDIO_ROOM_LIVE_BANNER;
            case 8:
                return PLOT_PAGE_DETAILS;
            case 9:
                return LIVE_ROOM_BOTTOM;
            case 10:
                return AUDIO_ROOM_BOTTOM;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass$GameScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GameSceneVerifier.INSTANCE;
    }

    private GameServiceOuterClass$GameScene(int value) {
        this.value = value;
    }

    public static final class GameSceneVerifier implements Internal.EnumVerifier {
        public static final GameSceneVerifier INSTANCE = new GameSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass$GameScene.forNumber(number) != null;
        }
    }
}
