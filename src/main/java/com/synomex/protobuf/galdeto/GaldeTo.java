/*
 * Groups three protobuf-lite enums, PKInvitationAction, PKSettingAction and PKStage, each turning
 * wire numbers into constants through a chain of if checks in forNumber. That method decides for
 * the whole enum: valueOf, the shared EnumLiteMap and the nested verifier all call it, so none of
 * them accepts a number it rejects. Unknown numbers give null, and only getNumber on UNRECOGNIZED
 * throws.
 */
package com.synomex.protobuf.galdeto;

import com.google.protobuf.Internal;

public final class GaldeTo {
    /**
     * Private constructor: the class only namespaces the enums and has no instances.
     */
    private GaldeTo() {
    }

/**
 * Three known numbers, 0 to 2, declared in ascending order, so each constant's ordinal() equals
 * its number; UNRECOGNIZED (ordinal 3, number -1) is the one exception.
 */
public enum PKInvitationAction implements Internal.EnumLite {
    PK_INVITATION_ACTION_UNKNOWN(0),
    PK_INVITATION_ACTION_ACCEPT(1),
    PK_INVITATION_ACTION_REJECT(2),
    UNRECOGNIZED(-1);

    public static final int PK_INVITATION_ACTION_ACCEPT_VALUE = 1;
    public static final int PK_INVITATION_ACTION_REJECT_VALUE = 2;
    public static final int PK_INVITATION_ACTION_UNKNOWN_VALUE = 0;
    /**
     * Created once when the enum loads; findValueByNumber forwards to forNumber, so it returns
     * null exactly where forNumber does.
     */
    private static final Internal.EnumLiteMap<GaldeTo.PKInvitationAction> internalValueMap = new Internal.EnumLiteMap<GaldeTo.PKInvitationAction>() {
        @Override
        public GaldeTo.PKInvitationAction findValueByNumber(int number) {
            return GaldeTo.PKInvitationAction.forNumber(number);
        }
    };
    private final int value;

    /**
     * Tests 0 and 1 first, then returns null for anything but 2; for example, forNumber(2) is
     * PK_INVITATION_ACTION_REJECT and forNumber(3) is null.
     */
    public static GaldeTo.PKInvitationAction forNumber(int i) {
        if (i == 0) {
            return PK_INVITATION_ACTION_UNKNOWN;
        }
        if (i == 1) {
            return PK_INVITATION_ACTION_ACCEPT;
        }
        if (i != 2) {
            return null;
        }
        return PK_INVITATION_ACTION_REJECT;
    }

    @Override
    public final int getNumber() {
        // Written as a positive test: every constant but UNRECOGNIZED returns its number, and only
        // UNRECOGNIZED reaches the throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo.PKInvitationAction> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKInvitationActionVerifier.instance;
    }


    /**
     * Stateless singleton; isInRange is true only for numbers that forNumber maps, here 0, 1 and
     * 2.
     */
    public static final class PKInvitationActionVerifier implements Internal.EnumVerifier {
        public static final PKInvitationActionVerifier instance = new PKInvitationActionVerifier();

        @Override
        public final boolean isInRange(int i) {
            return GaldeTo.PKInvitationAction.forNumber(i) != null;
        }
    }

    PKInvitationAction(int i) {
        this.value = i;
    }

    /**
     * Deprecated int overload kept beside the implicit valueOf(String); the int version looks up
     * by number through forNumber, the String one by constant name.
     */
    @Deprecated
    public static GaldeTo.PKInvitationAction valueOf(int i) {
        return forNumber(i);
    }
}

/**
 * Same shape as PKInvitationAction: number 0 is the UNKNOWN action, and 1 and 2 are the two
 * settings.
 */
public enum PKSettingAction implements Internal.EnumLite {
    PK_SETTING_ACTION_UNKNOWN(0),
    PK_SETTING_ACTION_ALLOW_INVITE(1),
    PK_SETTING_ACTION_AUDIO_ENABLED(2),
    UNRECOGNIZED(-1);

    public static final int PK_SETTING_ACTION_ALLOW_INVITE_VALUE = 1;
    public static final int PK_SETTING_ACTION_AUDIO_ENABLED_VALUE = 2;
    public static final int PK_SETTING_ACTION_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<GaldeTo.PKSettingAction> internalValueMap = new Internal.EnumLiteMap<GaldeTo.PKSettingAction>() {
        @Override
        public GaldeTo.PKSettingAction findValueByNumber(int number) {
            return GaldeTo.PKSettingAction.forNumber(number);
        }
    };
    private final int value;

    /**
     * forNumber(1) gives PK_SETTING_ACTION_ALLOW_INVITE; any value other than 0, 1 or 2, such as
     * 5, returns null.
     */
    public static GaldeTo.PKSettingAction forNumber(int i) {
        if (i == 0) {
            return PK_SETTING_ACTION_UNKNOWN;
        }
        if (i == 1) {
            return PK_SETTING_ACTION_ALLOW_INVITE;
        }
        if (i != 2) {
            return null;
        }
        return PK_SETTING_ACTION_AUDIO_ENABLED;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo.PKSettingAction> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKSettingActionVerifier.instance;
    }


    public static final class PKSettingActionVerifier implements Internal.EnumVerifier {
        public static final PKSettingActionVerifier instance = new PKSettingActionVerifier();

        @Override
        public final boolean isInRange(int i) {
            return GaldeTo.PKSettingAction.forNumber(i) != null;
        }
    }

    PKSettingAction(int i) {
        this.value = i;
    }

    @Deprecated
    public static GaldeTo.PKSettingAction valueOf(int i) {
        return forNumber(i);
    }
}

/**
 * Six stages numbered 0 through 5 with no gaps, declared in ascending order, so ordinal() matches
 * the number for every constant except UNRECOGNIZED.
 */
public enum PKStage implements Internal.EnumLite {
    PK_STAGE_UNKNOWN(0),
    PK_STAGE_MATCHED(1),
    PK_STAGE_PREPARE(2),
    PK_STAGE_RUNNING(3),
    PK_STAGE_SETTLE(4),
    PK_STAGE_END(5),
    UNRECOGNIZED(-1);

    public static final int PK_STAGE_END_VALUE = 5;
    public static final int PK_STAGE_MATCHED_VALUE = 1;
    public static final int PK_STAGE_PREPARE_VALUE = 2;
    public static final int PK_STAGE_RUNNING_VALUE = 3;
    public static final int PK_STAGE_SETTLE_VALUE = 4;
    public static final int PK_STAGE_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<GaldeTo.PKStage> internalValueMap = new Internal.EnumLiteMap<GaldeTo.PKStage>() {
        @Override
        public GaldeTo.PKStage findValueByNumber(int number) {
            return GaldeTo.PKStage.forNumber(number);
        }
    };
    private final int value;

    /**
     * forNumber(4) returns PK_STAGE_SETTLE after four misses, while forNumber(6) falls through to
     * the null return.
     */
    public static GaldeTo.PKStage forNumber(int i) {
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
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo.PKStage> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKStageVerifier.instance;
    }


    /**
     * isInRange(5) is true and isInRange(6) is false, since the check is only whether forNumber
     * gives a constant.
     */
    public static final class PKStageVerifier implements Internal.EnumVerifier {
        public static final PKStageVerifier instance = new PKStageVerifier();

        @Override
        public final boolean isInRange(int i) {
            return GaldeTo.PKStage.forNumber(i) != null;
        }
    }

    /**
     * Enum constructors are implicitly private; each constant passes in its wire number, and
     * UNRECOGNIZED passes -1.
     */
    PKStage(int i) {
        this.value = i;
    }

    @Deprecated
    public static GaldeTo.PKStage valueOf(int i) {
        return forNumber(i);
    }
}
}
