package com.synomex.protobuf.game;

import com.google.protobuf.Internal;

public enum GameServiceOuterClass$GameCurrencyType implements Internal.EnumLite {
    GREEDY_BETWIN(0),
    GREEDY_TREASURE(1),
    GREEDY_BILLBOARD(2),
    ROULETTE_BETWIN(40),
    ROCKET_BETWIN(60),
    ELIMINATESLOT_BETWIN(70),
    MULTL_FISH_BETWIN(90),
    SLOTMACHINE_BETWIN(120),
    UNRECOGNIZED(-1);

    public static final int GREEDY_BETWIN_VALUE = 0;
    public static final int GREEDY_TREASURE_VALUE = 1;
    public static final int GREEDY_BILLBOARD_VALUE = 2;
    public static final int ROULETTE_BETWIN_VALUE = 40;
    public static final int ROCKET_BETWIN_VALUE = 60;
    public static final int ELIMINATESLOT_BETWIN_VALUE = 70;
    public static final int MULTL_FISH_BETWIN_VALUE = 90;
    public static final int SLOTMACHINE_BETWIN_VALUE = 120;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass$GameCurrencyType> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass$GameCurrencyType>() {};

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass$GameCurrencyType valueOf(int value) {
        return forNumber(value);
    }

    public static GameServiceOuterClass$GameCurrencyType forNumber(int value) {
        switch(value) {
            case 0:
                return GREEDY_BETWIN;
            case 1:
                return GREEDY_TREASURE;
            case 2:
                return GREEDY_BILLBOARD;
            case 40:
                return ROULETTE_BETWIN;
            case 60:
                return ROCKET_BETWIN;
            case 70:
                return ELIMINATESLOT_BETWIN;
            case 90:
                return MULTL_FISH_BETWIN;
            case 120:
                return SLOTMACHINE_BETWIN;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass$GameCurrencyType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GameCurrencyTypeVerifier.INSTANCE;
    }

    private GameServiceOuterClass$GameCurrencyType(int value) {
        this.value = value;
    }

    public static final class GameCurrencyTypeVerifier implements Internal.EnumVerifier {
        public static final GameCurrencyTypeVerifier INSTANCE = new GameCurrencyTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass$GameCurrencyType.forNumber(number) != null;
        }
    }
}
