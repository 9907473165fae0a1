package com.synomex.protobuf.galdeto;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 5 are known. UNRECOGNIZED (-1) stands for any other number read from a
 * message.
 */
public enum GaldeTo$PKStage implements Internal.EnumLite {
    PK_STAGE_UNKNOWN(0),
    PK_STAGE_MATCHED(1),
    PK_STAGE_PREPARE(2),
    PK_STAGE_RUNNING(3),
    PK_STAGE_SETTLE(4),
    PK_STAGE_END(5),
    UNRECOGNIZED(-1);

    /**
     * These constants must equal the constructor arguments, and forNumber hard-codes the same
     * numbers.
     */
    public static final int PK_STAGE_END_VALUE = 5;
    public static final int PK_STAGE_MATCHED_VALUE = 1;
    public static final int PK_STAGE_PREPARE_VALUE = 2;
    public static final int PK_STAGE_RUNNING_VALUE = 3;
    public static final int PK_STAGE_SETTLE_VALUE = 4;
    public static final int PK_STAGE_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<GaldeTo$PKStage> internalValueMap = new Internal.EnumLiteMap<GaldeTo$PKStage>() {
        @Override
        public GaldeTo$PKStage findValueByNumber(int number) {
            return GaldeTo$PKStage.forNumber(number);
        }
    };
    private final int value;

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 5; for example, 6 gives null.
     */
    public static GaldeTo$PKStage forNumber(int i) {
        if (i == 0) {
            return PK_STAGE_UNKNOWN;
        }
        if (i == 1) {
            return PK_STAGE_MATCHED;
        }
        if (i == 2) {
            return PK_STAGE_PREPARE;
        }
        if (i == 3) {
            return PK_STAGE_RUNNING;
        }
        if (i == 4) {
            return PK_STAGE_SETTLE;
        }
        if (i != 5) {
            return null;
        }
        return PK_STAGE_END;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo$PKStage> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKStageVerifier.instance;
    }


    public static final class PKStageVerifier implements Internal.EnumVerifier {
        public static final PKStageVerifier instance = new PKStageVerifier();

        @Override
        public final boolean isInRange(int i) {
            // In range exactly when forNumber maps the number.
            return GaldeTo$PKStage.forNumber(i) != null;
        }
    }

    GaldeTo$PKStage(int i) {
        this.value = i;
    }

    @Deprecated
    public static GaldeTo$PKStage valueOf(int i) {
        return forNumber(i);
    }
}
