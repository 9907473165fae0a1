/*
 * Groups seven protobuf lite enums, each mapping small wire numbers to named constants and back.
 * Every enum follows one pattern. forNumber decides the mapping with a chain of if checks and
 * returns null for anything unlisted. getNumber returns the stored number and throws for
 * UNRECOGNIZED. The value map and the verifier both delegate to forNumber. Because the mapping
 * lives only in forNumber, a new constant must also get its check there, or lookups and range
 * checks will reject its number. The enums share no state with one another.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

public final class PbCylaRaRec {
    /**
     * The class is a namespace only; with a private constructor, no instance of it is created.
     */
    private PbCylaRaRec() {
    }

/**
 * Numbers 0 to 2 follow declaration order, so for the three real constants ordinal() happens to
 * equal getNumber(). This does not hold for UNRECOGNIZED, whose ordinal is 3.
 */
public enum FeedbackScene implements Internal.EnumLite {
    FeedbackDefault(0),
    FeedbackPlotAnchor(1),
    FeedbackRecAnchor(2),
    /**
     * UNRECOGNIZED stands for numbers not listed here. forNumber never returns it, so code that
     * wants it must name it explicitly.
     */
    UNRECOGNIZED(-1);
    
    public static final int FeedbackDefault_VALUE = 0;
    public static final int FeedbackPlotAnchor_VALUE = 1;
    public static final int FeedbackRecAnchor_VALUE = 2;
    /**
     * The map is created once when the enum loads. The anonymous class keeps no state and only
     * forwards to forNumber.
     */
    private static final Internal.EnumLiteMap<PbCylaRaRec.FeedbackScene> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.FeedbackScene>() {
        @Override
        public PbCylaRaRec.FeedbackScene findValueByNumber(int number) {
            return PbCylaRaRec.FeedbackScene.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Real constants return their stored number; only UNRECOGNIZED reaches the throw below.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.FeedbackScene valueOf(int value) {
        // It delegates unchanged to forNumber, and is separate from the implicit valueOf(String)
        // that every Java enum has.
        return forNumber(value);
    }

    FeedbackScene(int value) {
        this.value = value;
    }

    /**
     * Tests 0, then 1, then rejects anything other than 2 before returning the last constant. For
     * example, 2 returns FeedbackRecAnchor, while 3 or -1 return null.
     */
    public static PbCylaRaRec.FeedbackScene forNumber(int value) {
        if (value == 0) {
            return FeedbackDefault;
        }
        if (value == 1) {
            return FeedbackPlotAnchor;
        }
        if (value != 2) {
            return null;
        }
        return FeedbackRecAnchor;
    }

    /**
     * Every call returns the same shared map. Its findValueByNumber gives null for unlisted
     * numbers, just as forNumber does.
     */
    public static Internal.EnumLiteMap<PbCylaRaRec.FeedbackScene> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Hands out the one verifier instance rather than creating a new one on each call.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return FeedbackSceneVerifier.INSTANCE;
    }

    /**
     * This verifier is a reused singleton. isInRange(n) is true for 0, 1 and 2 and false for every
     * other int.
     */
    public static final class FeedbackSceneVerifier implements Internal.EnumVerifier {
        public static final FeedbackSceneVerifier INSTANCE = new FeedbackSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.FeedbackScene.forNumber(number) != null;
        }
    }
}

/**
 * This enum has only two real numbers, 0 and 1, so forNumber needs one equality check and one
 * rejection.
 */
public enum FeedbackType implements Internal.EnumLite {
    FEEDBACK_TYPE_DEFAULT(0),
    FEEDBACK_TYPE_DISLIKE(1),
    UNRECOGNIZED(-1);
    
    public static final int FEEDBACK_TYPE_DEFAULT_VALUE = 0;
    public static final int FEEDBACK_TYPE_DISLIKE_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec.FeedbackType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.FeedbackType>() {
        @Override
        public PbCylaRaRec.FeedbackType findValueByNumber(int number) {
            return PbCylaRaRec.FeedbackType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // It follows the same contract as the other enums here: UNRECOGNIZED has no usable number
        // and throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.FeedbackType valueOf(int value) {
        return forNumber(value);
    }

    FeedbackType(int value) {
        this.value = value;
    }

    /**
     * 0 gives FEEDBACK_TYPE_DEFAULT. Any value other than 1 then returns null, so only 1 reaches
     * FEEDBACK_TYPE_DISLIKE.
     */
    public static PbCylaRaRec.FeedbackType forNumber(int value) {
        if (value == 0) {
            return FEEDBACK_TYPE_DEFAULT;
        }
        if (value != 1) {
            return null;
        }
        return FEEDBACK_TYPE_DISLIKE;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.FeedbackType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return FeedbackTypeVerifier.INSTANCE;
    }

    /**
     * isInRange accepts exactly 0 and 1.
     */
    public static final class FeedbackTypeVerifier implements Internal.EnumVerifier {
        public static final FeedbackTypeVerifier INSTANCE = new FeedbackTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.FeedbackType.forNumber(number) != null;
        }
    }
}

public enum RandomRecScene implements Internal.EnumLite {
    SRandomRec(0),
    SLiveTask(1),
    UNRECOGNIZED(-1);
    
    /**
     * These _VALUE constants are listed out of declaration order, with SLiveTask before
     * SRandomRec. Each still equals its constant's constructor argument, so the order has no
     * effect on lookups.
     */
    public static final int SLiveTask_VALUE = 1;
    public static final int SRandomRec_VALUE = 0;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RandomRecScene> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RandomRecScene>() {
        @Override
        public PbCylaRaRec.RandomRecScene findValueByNumber(int number) {
            return PbCylaRaRec.RandomRecScene.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RandomRecScene valueOf(int value) {
        return forNumber(value);
    }

    RandomRecScene(int value) {
        this.value = value;
    }

    /**
     * 0 maps to SRandomRec and 1 to SLiveTask; forNumber(2) returns null.
     */
    public static PbCylaRaRec.RandomRecScene forNumber(int value) {
        if (value == 0) {
            return SRandomRec;
        }
        if (value != 1) {
            return null;
        }
        return SLiveTask;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RandomRecScene> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RandomRecSceneVerifier.INSTANCE;
    }

    /**
     * This verifier answers true only for 0 and 1.
     */
    public static final class RandomRecSceneVerifier implements Internal.EnumVerifier {
        public static final RandomRecSceneVerifier INSTANCE = new RandomRecSceneVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RandomRecScene.forNumber(number) != null;
        }
    }
}

/**
 * This enum has two values like FeedbackType: 0 and 1 are real, and UNRECOGNIZED, at ordinal 2, is
 * the placeholder.
 */
public enum RecPlotPageType implements Internal.EnumLite {
    TPlotPage(0),
    TTabPage(1),
    UNRECOGNIZED(-1);
    
    public static final int TPlotPage_VALUE = 0;
    public static final int TTabPage_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RecPlotPageType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RecPlotPageType>() {
        @Override
        public PbCylaRaRec.RecPlotPageType findValueByNumber(int number) {
            return PbCylaRaRec.RecPlotPageType.forNumber(number);
        }
    };
    /**
     * The field holds the constructor argument. For UNRECOGNIZED that is -1, which getNumber
     * refuses to return.
     */
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RecPlotPageType valueOf(int value) {
        return forNumber(value);
    }

    RecPlotPageType(int value) {
        this.value = value;
    }

    /**
     * Returns TPlotPage for 0, TTabPage for 1 and null for every other int.
     */
    public static PbCylaRaRec.RecPlotPageType forNumber(int value) {
        if (value == 0) {
            return TPlotPage;
        }
        if (value != 1) {
            return null;
        }
        return TTabPage;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RecPlotPageType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RecPlotPageTypeVerifier.INSTANCE;
    }

    public static final class RecPlotPageTypeVerifier implements Internal.EnumVerifier {
        public static final RecPlotPageTypeVerifier INSTANCE = new RecPlotPageTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RecPlotPageType.forNumber(number) != null;
        }
    }
}

/**
 * The three real numbers follow declaration order: TVideoRoom is 0, TGame is 1 and TAudio is 2.
 */
public enum RecType implements Internal.EnumLite {
    TVideoRoom(0),
    TGame(1),
    TAudio(2),
    UNRECOGNIZED(-1);
    
    /**
     * These constants run 2, 1, 0, the reverse of the enum's declaration order. Each matches its
     * constructor argument, so lookups are unaffected.
     */
    public static final int TAudio_VALUE = 2;
    public static final int TGame_VALUE = 1;
    public static final int TVideoRoom_VALUE = 0;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RecType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RecType>() {
        @Override
        public PbCylaRaRec.RecType findValueByNumber(int number) {
            return PbCylaRaRec.RecType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RecType valueOf(int value) {
        return forNumber(value);
    }

    RecType(int value) {
        this.value = value;
    }

    /**
     * Checks 0 and 1 first, then returns null for anything but 2. For example, 1 gives TGame and 3
     * gives null.
     */
    public static PbCylaRaRec.RecType forNumber(int value) {
        if (value == 0) {
            return TVideoRoom;
        }
        if (value == 1) {
            return TGame;
        }
        if (value != 2) {
            return null;
        }
        return TAudio;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RecType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RecTypeVerifier.INSTANCE;
    }

    public static final class RecTypeVerifier implements Internal.EnumVerifier {
        public static final RecTypeVerifier INSTANCE = new RecTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RecType.forNumber(number) != null;
        }
    }
}

/**
 * There are six real numbers, 0 through 5, the largest set in this holder. UNRECOGNIZED is ordinal
 * 6.
 */
public enum RoomFeedType implements Internal.EnumLite {
    ROOM_FEED_TYPE_DEFAULT(0),
    ROOM_FEED_TYPE_FOLLOW(1),
    ROOM_FEED_TYPE_RECENT_ENTER(2),
    ROOM_FEED_TYPE_FOR_YOU(3),
    ROOM_FEED_TYPE_NON_FEED(4),
    ROOM_FEED_TYPE_MANAGED(5),
    UNRECOGNIZED(-1);
    
    /**
     * As compile-time int constants, these can serve as switch case labels. They are listed 0, 1,
     * 3, 5, 4, 2, but each still equals its constant's constructor argument.
     */
    public static final int ROOM_FEED_TYPE_DEFAULT_VALUE = 0;
    public static final int ROOM_FEED_TYPE_FOLLOW_VALUE = 1;
    public static final int ROOM_FEED_TYPE_FOR_YOU_VALUE = 3;
    public static final int ROOM_FEED_TYPE_MANAGED_VALUE = 5;
    public static final int ROOM_FEED_TYPE_NON_FEED_VALUE = 4;
    public static final int ROOM_FEED_TYPE_RECENT_ENTER_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RoomFeedType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RoomFeedType>() {
        @Override
        public PbCylaRaRec.RoomFeedType findValueByNumber(int number) {
            return PbCylaRaRec.RoomFeedType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RoomFeedType valueOf(int value) {
        return forNumber(value);
    }

    RoomFeedType(int value) {
        this.value = value;
    }

    /**
     * Checks the numbers in ascending order, one test each. A lookup of 5 fails five equality
     * checks and passes the != 5 test before returning ROOM_FEED_TYPE_MANAGED. Values of 6 or
     * more, and any negative value, return null.
     */
    public static PbCylaRaRec.RoomFeedType forNumber(int value) {
        if (value == 0) {
            return ROOM_FEED_TYPE_DEFAULT;
        }
        if (value == 1) {
            return ROOM_FEED_TYPE_FOLLOW;
        }
        if (value == 2) {
            return ROOM_FEED_TYPE_RECENT_ENTER;
        }
        if (value == 3) {
            return ROOM_FEED_TYPE_FOR_YOU;
        }
        if (value == 4) {
            return ROOM_FEED_TYPE_NON_FEED;
        }
        if (value != 5) {
            return null;
        }
        return ROOM_FEED_TYPE_MANAGED;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RoomFeedType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomFeedTypeVerifier.INSTANCE;
    }

    /**
     * isInRange is true for 0 through 5 inclusive and false otherwise.
     */
    public static final class RoomFeedTypeVerifier implements Internal.EnumVerifier {
        public static final RoomFeedTypeVerifier INSTANCE = new RoomFeedTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RoomFeedType.forNumber(number) != null;
        }
    }
}

/**
 * 0 is TagHot and 1 is TagLabel; declaration order equals number order.
 */
public enum RoomListTagType implements Internal.EnumLite {
    TagHot(0),
    TagLabel(1),
    UNRECOGNIZED(-1);
    
    public static final int TagHot_VALUE = 0;
    public static final int TagLabel_VALUE = 1;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RoomListTagType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RoomListTagType>() {
        @Override
        public PbCylaRaRec.RoomListTagType findValueByNumber(int number) {
            return PbCylaRaRec.RoomListTagType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RoomListTagType valueOf(int value) {
        return forNumber(value);
    }

    RoomListTagType(int value) {
        this.value = value;
    }

    /**
     * Any value other than 0 or 1 returns null, including the -1 held by UNRECOGNIZED.
     */
    public static PbCylaRaRec.RoomListTagType forNumber(int value) {
        if (value == 0) {
            return TagHot;
        }
        if (value != 1) {
            return null;
        }
        return TagLabel;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RoomListTagType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomListTagTypeVerifier.INSTANCE;
    }

    /**
     * This singleton verifier accepts only 0 and 1.
     */
    public static final class RoomListTagTypeVerifier implements Internal.EnumVerifier {
        public static final RoomListTagTypeVerifier INSTANCE = new RoomListTagTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RoomListTagType.forNumber(number) != null;
        }
    }
}

/**
 * The three numbers, 0 to 2, are contiguous and declared in number order.
 */
public enum RoomRecType implements Internal.EnumLite {
    ROOM_REC_TYPE_DEFAULT(0),
    ROOM_REC_TYPE_PINNED(1),
    ROOM_REC_TYPE_RECOMMEND(2),
    UNRECOGNIZED(-1);
    
    public static final int ROOM_REC_TYPE_DEFAULT_VALUE = 0;
    public static final int ROOM_REC_TYPE_PINNED_VALUE = 1;
    public static final int ROOM_REC_TYPE_RECOMMEND_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCylaRaRec.RoomRecType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec.RoomRecType>() {
        @Override
        public PbCylaRaRec.RoomRecType findValueByNumber(int number) {
            return PbCylaRaRec.RoomRecType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Real constants return their number; UNRECOGNIZED throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec.RoomRecType valueOf(int value) {
        return forNumber(value);
    }

    RoomRecType(int value) {
        this.value = value;
    }

    /**
     * 0 gives ROOM_REC_TYPE_DEFAULT, 1 gives ROOM_REC_TYPE_PINNED and 2 gives
     * ROOM_REC_TYPE_RECOMMEND. The != 2 test turns every other value into null.
     */
    public static PbCylaRaRec.RoomRecType forNumber(int value) {
        if (value == 0) {
            return ROOM_REC_TYPE_DEFAULT;
        }
        if (value == 1) {
            return ROOM_REC_TYPE_PINNED;
        }
        if (value != 2) {
            return null;
        }
        return ROOM_REC_TYPE_RECOMMEND;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec.RoomRecType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomRecTypeVerifier.INSTANCE;
    }

    /**
     * isInRange mirrors forNumber: it is true for 0, 1 and 2 only.
     */
    public static final class RoomRecTypeVerifier implements Internal.EnumVerifier {
        public static final RoomRecTypeVerifier INSTANCE = new RoomRecTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbCylaRaRec.RoomRecType.forNumber(number) != null;
        }
    }
}
}
