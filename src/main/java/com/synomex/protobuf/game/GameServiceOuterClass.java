/*
 * Declares four protobuf-lite enums: GameCurrencyType, GameScene, RspStatusCode and UserType. Each
 * maps numbers to constants with a switch in forNumber, and its valueOf, EnumLiteMap and verifier
 * all go through that switch, so they accept exactly the same set of numbers. Several enums use
 * sparse numbers, so a number must never be derived from ordinal(). A number outside a switch
 * yields null, and getNumber throws for UNRECOGNIZED.
 */
package com.synomex.protobuf.game;

import com.google.protobuf.Internal;

public final class GameServiceOuterClass {
    /**
     * Private constructor; the class only serves as a namespace for the enums.
     */
    private GameServiceOuterClass() {
    }

/**
 * Numbers are sparse: 0, 1 and 2, then 40, 60, 70, 90 and 120, so ordinal() and getNumber() part
 * ways from ROULETTE_BETWIN on (ordinal 3, number 40).
 */
public enum GameCurrencyType implements Internal.EnumLite {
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
    /**
     * The wire number, fixed at construction; UNRECOGNIZED stores -1 here, but getNumber never
     * returns it.
     */
    private final int value;
    /**
     * Forwards each lookup to forNumber, so for an unlisted number such as 50 it gives null just
     * as the switch does.
     */
    private static final Internal.EnumLiteMap<GameServiceOuterClass.GameCurrencyType> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass.GameCurrencyType>() {
        @Override
        public GameServiceOuterClass.GameCurrencyType findValueByNumber(int number) {
            return GameServiceOuterClass.GameCurrencyType.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // Any call on UNRECOGNIZED fails here, so code that may hold it must check for it before
        // asking for a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    /**
     * The int overload delegates to forNumber; the implicit valueOf(String) that every Java enum
     * gets still looks up by constant name instead.
     */
    @Deprecated
    public static GameServiceOuterClass.GameCurrencyType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * A switch over the exact numbers; any value between them, such as 3 or 50, hits default and
     * returns null, as does -1.
     */
    public static GameServiceOuterClass.GameCurrencyType forNumber(int value) {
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

    public static Internal.EnumLiteMap<GameServiceOuterClass.GameCurrencyType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GameCurrencyTypeVerifier.INSTANCE;
    }

    /**
     * Each constant passes in its number; the declaration order is not the numeric order that
     * forNumber relies on.
     */
    private GameCurrencyType(int value) {
        this.value = value;
    }

    /**
     * Stateless singleton; isInRange(120) is true and isInRange(100) is false, since it only asks
     * whether forNumber finds a constant.
     */
    public static final class GameCurrencyTypeVerifier implements Internal.EnumVerifier {
        public static final GameCurrencyTypeVerifier INSTANCE = new GameCurrencyTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass.GameCurrencyType.forNumber(number) != null;
        }
    }
}

/**
 * Eleven scenes numbered 0 to 10 with no gaps, so here ordinal() happens to equal the number for
 * every constant except UNRECOGNIZED.
 */
public enum GameScene implements Internal.EnumLite {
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
    private static final Internal.EnumLiteMap<GameServiceOuterClass.GameScene> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass.GameScene>() {
        @Override
        public GameServiceOuterClass.GameScene findValueByNumber(int number) {
            return GameServiceOuterClass.GameScene.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass.GameScene valueOf(int value) {
        return forNumber(value);
    }

    /**
     * One case per scene: forNumber(10) gives AUDIO_ROOM_BOTTOM, while forNumber(11) or any
     * negative value gives null.
     */
    public static GameServiceOuterClass.GameScene forNumber(int value) {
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

    public static Internal.EnumLiteMap<GameServiceOuterClass.GameScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GameSceneVerifier.INSTANCE;
    }

    private GameScene(int value) {
        this.value = value;
    }

    /**
     * isInRange is true for 0 through 10 and false everywhere else, because it only tests
     * forNumber for null.
     */
    public static final class GameSceneVerifier implements Internal.EnumVerifier {
        public static final GameSceneVerifier INSTANCE = new GameSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass.GameScene.forNumber(number) != null;
        }
    }
}

/**
 * Zero is SUCCESS; the other numbers are far apart (500, 1001, 20000, 20001), so a code such as
 * 501 or 20002 maps to no constant.
 */
public enum RspStatusCode implements Internal.EnumLite {
    SUCCESS(0),
    INNER_ERROR(500),
    FAIL(1001),
    INSUFFICIENT_BALANCE(20000),
    OFFICIAL_NOT_ALLOW_BET(20001),
    UNRECOGNIZED(-1);

    public static final int SUCCESS_VALUE = 0;
    public static final int INNER_ERROR_VALUE = 500;
    public static final int FAIL_VALUE = 1001;
    public static final int INSUFFICIENT_BALANCE_VALUE = 20000;
    public static final int OFFICIAL_NOT_ALLOW_BET_VALUE = 20001;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass.RspStatusCode> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass.RspStatusCode>() {
        @Override
        public GameServiceOuterClass.RspStatusCode findValueByNumber(int number) {
            return GameServiceOuterClass.RspStatusCode.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass.RspStatusCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * forNumber(20001) gives OFFICIAL_NOT_ALLOW_BET, while a number with no case, such as 404,
     * gives null, not UNRECOGNIZED.
     */
    public static GameServiceOuterClass.RspStatusCode forNumber(int value) {
        switch(value) {
            case 0:
                return SUCCESS;
            case 500:
                return INNER_ERROR;
            case 1001:
                return FAIL;
            case 20000:
                return INSUFFICIENT_BALANCE;
            case 20001:
                return OFFICIAL_NOT_ALLOW_BET;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass.RspStatusCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RspStatusCodeVerifier.INSTANCE;
    }

    private RspStatusCode(int value) {
        this.value = value;
    }

    /**
     * isInRange(500) is true and isInRange(400) is false; the result always matches whether
     * forNumber finds a constant.
     */
    public static final class RspStatusCodeVerifier implements Internal.EnumVerifier {
        public static final RspStatusCodeVerifier INSTANCE = new RspStatusCodeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass.RspStatusCode.forNumber(number) != null;
        }
    }
}

/**
 * Two kinds only, with Normal at 0, the number a proto3 enum field holds when it is not set.
 */
public enum UserType implements Internal.EnumLite {
    Normal(0),
    NewUser(1),
    UNRECOGNIZED(-1);

    public static final int Normal_VALUE = 0;
    public static final int NewUser_VALUE = 1;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass.UserType> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass.UserType>() {
        @Override
        public GameServiceOuterClass.UserType findValueByNumber(int number) {
            return GameServiceOuterClass.UserType.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass.UserType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 are known; forNumber(2) is null, so isInRange(2) is false as well.
     */
    public static GameServiceOuterClass.UserType forNumber(int value) {
        switch(value) {
            case 0:
                return Normal;
            case 1:
                return NewUser;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass.UserType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return UserTypeVerifier.INSTANCE;
    }

    private UserType(int value) {
        this.value = value;
    }

    /**
     * Stateless; its single INSTANCE is what internalGetVerifier hands out.
     */
    public static final class UserTypeVerifier implements Internal.EnumVerifier {
        public static final UserTypeVerifier INSTANCE = new UserTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass.UserType.forNumber(number) != null;
        }
    }
}
}
