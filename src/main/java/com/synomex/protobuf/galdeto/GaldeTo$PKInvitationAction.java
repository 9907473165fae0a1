package com.synomex.protobuf.galdeto;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 2 are known. UNRECOGNIZED (-1) stands for any other number read from a message
 * and has no wire number of its own.
 */
public enum GaldeTo$PKInvitationAction implements Internal.EnumLite {
    PK_INVITATION_ACTION_UNKNOWN(0),
    PK_INVITATION_ACTION_ACCEPT(1),
    PK_INVITATION_ACTION_REJECT(2),
    UNRECOGNIZED(-1);

    public static final int PK_INVITATION_ACTION_ACCEPT_VALUE = 1;
    public static final int PK_INVITATION_ACTION_REJECT_VALUE = 2;
    public static final int PK_INVITATION_ACTION_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<GaldeTo$PKInvitationAction> internalValueMap = new Internal.EnumLiteMap<GaldeTo$PKInvitationAction>() {
        @Override
        public GaldeTo$PKInvitationAction findValueByNumber(int number) {
            return GaldeTo$PKInvitationAction.forNumber(number);
        }
    };
    private final int value;

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 2, so callers must check for null.
     */
    public static GaldeTo$PKInvitationAction forNumber(int i) {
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
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumLiteMap<GaldeTo$PKInvitationAction> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PKInvitationActionVerifier.instance;
    }


    public static final class PKInvitationActionVerifier implements Internal.EnumVerifier {
        public static final PKInvitationActionVerifier instance = new PKInvitationActionVerifier();

        @Override
        public final boolean isInRange(int i) {
            // A number is in range exactly when forNumber maps it, so this follows any change
            // there.
            return GaldeTo$PKInvitationAction.forNumber(i) != null;
        }
    }

    GaldeTo$PKInvitationAction(int i) {
        this.value = i;
    }

    @Deprecated
    public static GaldeTo$PKInvitationAction valueOf(int i) {
        return forNumber(i);
    }
}
