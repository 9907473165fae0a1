package com.synomex.protobuf.galdeto;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 2 are known. UNRECOGNIZED (-1) stands for any other number read from a message
 * and has no wire number of its own.
 */
public enum GaldeTo$PKSettingAction implements Internal.EnumLite {
    PK_SETTING_ACTION_UNKNOWN(0),
    PK_SETTING_ACTION_ALLOW_INVITE(1),
    PK_SETTING_ACTION_AUDIO_ENABLED(2),
    UNRECOGNIZED(-1);

    public static final int PK_SETTING_ACTION_ALLOW_INVITE_VALUE = 1;
    public static final int PK_SETTING_ACTION_AUDIO_ENABLED_VALUE = 2;
    public static final int PK_SETTING_ACTION_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<GaldeTo$PKSettingAction> internalValueMap = new Internal.EnumLiteMap<GaldeTo$PKSettingAction>() {
        @Override
        public GaldeTo$PKSettingAction findValueByNumber(int number) {
            return GaldeTo$PKSettingAction.forNumber(number);
        }
    };
    private final int value;

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 2, so callers must check for null.
     */
    public static GaldeTo$PKSettingAction forNumber(int i) {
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
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo$PKSettingAction> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKSettingActionVerifier.instance;
    }


    public static final class PKSettingActionVerifier implements Internal.EnumVerifier {
        public static final PKSettingActionVerifier instance = new PKSettingActionVerifier();

        @Override
        public final boolean isInRange(int i) {
            // A number is in range exactly when forNumber maps it, so this follows any change
            // there.
            return GaldeTo$PKSettingAction.forNumber(i) != null;
        }
    }

    GaldeTo$PKSettingAction(int i) {
        this.value = i;
    }

    @Deprecated
    public static GaldeTo$PKSettingAction valueOf(int i) {
        return forNumber(i);
    }
}
