/*
 * Converts between the integer wire numbers of a ranking cycle and named enum constants for the
 * protobuf lite runtime. forNumber is the only lookup. The deprecated valueOf, the shared value
 * map and the Verifier all delegate to it, so a new constant is never resolved unless it also gets
 * a switch case. UNRECOGNIZED holds -1, and no lookup ever returns it.
 */
package com.synomex.protobuf;

public final class PbRankingList {
    private PbRankingList() {
    }

public enum RankingCycle
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RANKING_SESSION = 0;</code>
     */
    RANKING_SESSION(0),
    /**
     * <code>RANKING_DAILY = 1;</code>
     */
    RANKING_DAILY(1),
    /**
     * <code>RANKING_WEEK = 2;</code>
     */
    RANKING_WEEK(2),
    /**
     * <code>RANKING_MONTHLY = 3;</code>
     */
    RANKING_MONTHLY(3),
    /**
     * <code>RANKING_ALL = 4;</code>
     */
    RANKING_ALL(4),
    /**
     * This constant is left out of forNumber's switch, so looking up -1 yields null rather than
     * this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RANKING_SESSION = 0;</code>
     */
    public static final int RANKING_SESSION_VALUE = 0;
    /**
     * <code>RANKING_DAILY = 1;</code>
     */
    public static final int RANKING_DAILY_VALUE = 1;
    /**
     * <code>RANKING_WEEK = 2;</code>
     */
    public static final int RANKING_WEEK_VALUE = 2;
    /**
     * <code>RANKING_MONTHLY = 3;</code>
     */
    public static final int RANKING_MONTHLY_VALUE = 3;
    /**
     * <code>RANKING_ALL = 4;</code>
     */
    public static final int RANKING_ALL_VALUE = 4;


    @Override
    public final int getNumber() {
        // The guard exists because the stored -1 is not a real wire number, and returning it would
        // hand out a value that no lookup maps back to a constant.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbRankingList.RankingCycle valueOf(int value) {
        return forNumber(value);
    }

    public static PbRankingList.RankingCycle forNumber(int value) {
        // Cases 0 to 4 mirror the _VALUE constants. Any other number, such as 5 or -1, falls to
        // default and returns null, so callers must handle null.
        switch (value) {
            case 0: return RANKING_SESSION;
            case 1: return RANKING_DAILY;
            case 2: return RANKING_WEEK;
            case 3: return RANKING_MONTHLY;
            case 4: return RANKING_ALL;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRankingList.RankingCycle>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * This map is created once during class initialization. Its findValueByNumber gives exactly
     * what forNumber gives; for example, 3 returns RANKING_MONTHLY.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRankingList.RankingCycle> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRankingList.RankingCycle>() {
                @Override
                public PbRankingList.RankingCycle findValueByNumber(int number) {
                    return PbRankingList.RankingCycle.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements com.google.protobuf.Internal.EnumVerifier {
        public static final Verifier INSTANCE = new Verifier();
        @Override
        public final boolean isInRange(int number) {
            // A number is in range only when forNumber finds a constant for it: 2 passes, while 5
            // and -1 fail.
            return PbRankingList.RankingCycle.forNumber(number) != null;
        }
    };

    private final int value;

    private RankingCycle(int value) {
        this.value = value;
    }
}
}
