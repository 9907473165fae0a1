/*
 * Defines four integer-backed enums for protobuf lite message fields, each pairing its declared
 * constants with an extra UNRECOGNIZED constant. Decoding goes from number to constant through
 * forNumber, which returns null for any undeclared number, and encoding goes back through
 * getNumber, which throws for UNRECOGNIZED. Each enum's static value map and singleton verifier
 * both delegate to forNumber, so all lookups agree on which numbers are known. In every enum the
 * declared numbers run from 0 without gaps, and all lookup objects are created once during class
 * initialization and hold no mutable state.
 */
package com.synomex.protobuf;

public final class PBAduioBroadcast {
    /**
     * Private and empty so the outer class is never instantiated; it only serves as the enclosing
     * scope for the nested enums.
     */
    private PBAduioBroadcast() {
    }

/**
 * Declares numbers 0 to 2; nested enums are implicitly static, so this one is referenced as
 * PBAduioBroadcast.IxsaToComingBiz without any outer instance.
 */
public enum IxsaToComingBiz
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kDefaultType = 0;</code>
     */
    kDefaultType(0),
    /**
     * <code>kNoNewChargeUserEnterNewerRoom = 1;</code>
     */
    kNoNewChargeUserEnterNewerRoom(1),
    /**
     * <code>kNewChargeUserEnterNewerRoom = 2;</code>
     */
    kNewChargeUserEnterNewerRoom(2),
    /**
     * Carries -1, a number that no forNumber case matches, so a numeric lookup can never produce
     * it and it never clashes with a declared number.
     */
    UNRECOGNIZED(-1),
    /**
     * The semicolon ends the constant list so that the int constants, methods and fields can
     * follow.
     */
    ;

    /**
     * <code>kDefaultType = 0;</code>
     */
    public static final int kDefaultType_VALUE = 0;
    /**
     * <code>kNoNewChargeUserEnterNewerRoom = 1;</code>
     */
    public static final int kNoNewChargeUserEnterNewerRoom_VALUE = 1;
    /**
     * <code>kNewChargeUserEnterNewerRoom = 2;</code>
     */
    public static final int kNewChargeUserEnterNewerRoom_VALUE = 2;


    /**
     * Returns the number stored by the constructor; for UNRECOGNIZED it throws instead of
     * returning -1, so callers that may hold that constant must test for it before encoding.
     */
    @Override
    public final int getNumber() {
        // An identity comparison suffices because each enum constant is a single instance.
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
    public static PBAduioBroadcast.IxsaToComingBiz valueOf(int value) {
        // Delegates unchanged, so it also yields null for unknown numbers; taking an int, it does
        // not clash with the implicit valueOf(String).
        return forNumber(value);
    }

    /**
     * Maps a number through the switch: forNumber(2) gives kNewChargeUserEnterNewerRoom, while
     * forNumber(3) and forNumber(-1) both give null.
     */
    public static PBAduioBroadcast.IxsaToComingBiz forNumber(int value) {
        switch (value) {
            case 0:
                return kDefaultType;
            case 1:
                return kNoNewChargeUserEnterNewerRoom;
            case 2:
                return kNewChargeUserEnterNewerRoom;
            default:
                // Null, not UNRECOGNIZED, signals an unknown number, so every caller must handle a
                // null result.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.IxsaToComingBiz>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * A single stateless map instance shared by all callers; its lookup is just forNumber, so it
     * returns null in exactly the same cases.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast.IxsaToComingBiz> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.IxsaToComingBiz>() {
                public PBAduioBroadcast.IxsaToComingBiz findValueByNumber(int number) {
                    return PBAduioBroadcast.IxsaToComingBiz.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return IxsaToComingBizVerifier.INSTANCE;
    }

    /**
     * Answers range checks through forNumber, so the set of accepted numbers stays in step with
     * the switch without a separate list.
     */
    public static final class IxsaToComingBizVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final IxsaToComingBizVerifier INSTANCE = new IxsaToComingBizVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0, 1 and 2; false for 3, and false for -1 because forNumber has no case for
            // UNRECOGNIZED's number.
            return PBAduioBroadcast.IxsaToComingBiz.forNumber(number) != null;
        }
    }

    /**
     * Set once per constant by the private constructor; for declared constants it equals the
     * number used in forNumber's cases.
     */
    private final int value;

    private IxsaToComingBiz(int value) {
        this.value = value;
    }
}

/**
 * Same lookup pattern with two declared numbers, 0 and 1.
 */
public enum KickOutReason
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kKickOutReasonDefault = 0;</code>
     */
    kKickOutReasonDefault(0),
    /**
     * <code>kKickOutReasonBlock = 1;</code>
     */
    kKickOutReasonBlock(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kKickOutReasonDefault = 0;</code>
     */
    public static final int kKickOutReasonDefault_VALUE = 0;
    /**
     * <code>kKickOutReasonBlock = 1;</code>
     */
    public static final int kKickOutReasonBlock_VALUE = 1;


    @Override
    public final int getNumber() {
        // ordinal() matches the number for the two declared constants, but UNRECOGNIZED has
        // ordinal 2 and no valid number, so getNumber, not ordinal(), is the encoding to use.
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
    public static PBAduioBroadcast.KickOutReason valueOf(int value) {
        return forNumber(value);
    }

    /**
     * forNumber(0) gives kKickOutReasonDefault and forNumber(1) gives kKickOutReasonBlock; any
     * other number, such as 2, gives null.
     */
    public static PBAduioBroadcast.KickOutReason forNumber(int value) {
        switch (value) {
            case 0:
                return kKickOutReasonDefault;
            case 1:
                return kKickOutReasonBlock;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.KickOutReason>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast.KickOutReason> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.KickOutReason>() {
                public PBAduioBroadcast.KickOutReason findValueByNumber(int number) {
                    return PBAduioBroadcast.KickOutReason.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return KickOutReasonVerifier.INSTANCE;
    }

    public static final class KickOutReasonVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final KickOutReasonVerifier INSTANCE = new KickOutReasonVerifier();

        @Override
        public boolean isInRange(int number) {
            // isInRange(1) is true and isInRange(2) is false.
            return PBAduioBroadcast.KickOutReason.forNumber(number) != null;
        }
    }

    private final int value;

    private KickOutReason(int value) {
        this.value = value;
    }
}

/**
 * Two declared numbers, 0 and 1, with the same lookup, map and verifier arrangement as the enums
 * above.
 */
public enum OperatorIdentity
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kDefaultHost = 0;</code>
     */
    kDefaultHost(0),
    /**
     * <code>kAdmin = 1;</code>
     */
    kAdmin(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kDefaultHost = 0;</code>
     */
    public static final int kDefaultHost_VALUE = 0;
    /**
     * <code>kAdmin = 1;</code>
     */
    public static final int kAdmin_VALUE = 1;


    @Override
    public final int getNumber() {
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
    public static PBAduioBroadcast.OperatorIdentity valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants, kDefaultHost and kAdmin; every other int gives null.
     */
    public static PBAduioBroadcast.OperatorIdentity forNumber(int value) {
        switch (value) {
            case 0:
                return kDefaultHost;
            case 1:
                return kAdmin;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.OperatorIdentity>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast.OperatorIdentity> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.OperatorIdentity>() {
                public PBAduioBroadcast.OperatorIdentity findValueByNumber(int number) {
                    return PBAduioBroadcast.OperatorIdentity.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return OperatorIdentityVerifier.INSTANCE;
    }

    public static final class OperatorIdentityVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final OperatorIdentityVerifier INSTANCE = new OperatorIdentityVerifier();

        @Override
        public boolean isInRange(int number) {
            return PBAduioBroadcast.OperatorIdentity.forNumber(number) != null;
        }
    }

    private final int value;

    private OperatorIdentity(int value) {
        this.value = value;
    }
}

/**
 * <pre>
 * 礼物级别
 * </pre>
 */
public enum SendGiftLevel
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kSendGiftLevelDefault = 0;</code>
     */
    kSendGiftLevelDefault(0),
    /**
     * <code>kSendGiftLevelSmall = 1;</code>
     */
    kSendGiftLevelSmall(1),
    /**
     * <code>kSendGiftLevelMiddle = 2;</code>
     */
    kSendGiftLevelMiddle(2),
    /**
     * <code>kSendGiftLevelBig = 3;</code>
     */
    kSendGiftLevelBig(3),
    /**
     * As in the other enums, -1 keeps UNRECOGNIZED apart from the declared numbers 0 to 3.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kSendGiftLevelDefault = 0;</code>
     */
    public static final int kSendGiftLevelDefault_VALUE = 0;
    /**
     * <code>kSendGiftLevelSmall = 1;</code>
     */
    public static final int kSendGiftLevelSmall_VALUE = 1;
    /**
     * <code>kSendGiftLevelMiddle = 2;</code>
     */
    public static final int kSendGiftLevelMiddle_VALUE = 2;
    /**
     * <code>kSendGiftLevelBig = 3;</code>
     */
    public static final int kSendGiftLevelBig_VALUE = 3;


    /**
     * Throws for UNRECOGNIZED, whose ordinal is 4 while its stored value is -1, so neither
     * ordinal() nor value can stand in for a wire number there.
     */
    @Override
    public final int getNumber() {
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
    public static PBAduioBroadcast.SendGiftLevel valueOf(int value) {
        return forNumber(value);
    }

    /**
     * forNumber(3) gives kSendGiftLevelBig and forNumber(4) gives null; the cases cover exactly
     * the four declared numbers.
     */
    public static PBAduioBroadcast.SendGiftLevel forNumber(int value) {
        switch (value) {
            case 0:
                return kSendGiftLevelDefault;
            case 1:
                return kSendGiftLevelSmall;
            case 2:
                return kSendGiftLevelMiddle;
            case 3:
                return kSendGiftLevelBig;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.SendGiftLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast.SendGiftLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast.SendGiftLevel>() {
                public PBAduioBroadcast.SendGiftLevel findValueByNumber(int number) {
                    return PBAduioBroadcast.SendGiftLevel.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return SendGiftLevelVerifier.INSTANCE;
    }

    public static final class SendGiftLevelVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final SendGiftLevelVerifier INSTANCE = new SendGiftLevelVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts 0 through 3 only.
            return PBAduioBroadcast.SendGiftLevel.forNumber(number) != null;
        }
    }

    private final int value;

    private SendGiftLevel(int value) {
        this.value = value;
    }
}
}
