/*
 * Defines four protobuf lite enums that translate integer wire numbers into named constants and
 * back. Each follows one pattern: a private int field holds the number, and forNumber switches
 * over the known numbers. The deprecated valueOf, the shared EnumLiteMap and the Verifier
 * singleton all route through forNumber, so an unknown number resolves to null everywhere and the
 * UNRECOGNIZED constant's -1 can never be looked up. Changing a number means keeping the
 * constructor argument, the _VALUE field and the switch case in step.
 */
package com.synomex.protobuf;

public final class PbRedPacketSvr {
    private PbRedPacketSvr() {
    }

public enum RedPacketJoinType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kAll = 0;</code>
     */
    kAll(0),
    /**
     * <code>kFollow = 1;</code>
     */
    kFollow(1),
    /**
     * <code>kMember = 2;</code>
     */
    kMember(2),
    /**
     * <code>kMemberFollow = 3;</code>
     */
    kMemberFollow(3),
    /**
     * This constant carries -1, which lies outside the 0 to 3 switch in forNumber, so no lookup
     * ever produces it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kAll = 0;</code>
     */
    public static final int kAll_VALUE = 0;
    /**
     * <code>kFollow = 1;</code>
     */
    public static final int kFollow_VALUE = 1;
    /**
     * <code>kMember = 2;</code>
     */
    public static final int kMember_VALUE = 2;
    /**
     * <code>kMemberFollow = 3;</code>
     */
    public static final int kMemberFollow_VALUE = 3;


    @Override
    public final int getNumber() {
        // getNumber throws IllegalArgumentException for UNRECOGNIZED because its -1 has no mapping
        // back through forNumber.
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
    public static PbRedPacketSvr.RedPacketJoinType valueOf(int value) {
        // This gives the same result as forNumber. Note that this overload takes an int, while
        // Enum's built-in valueOf(String) instead looks up a constant by its name.
        return forNumber(value);
    }

    public static PbRedPacketSvr.RedPacketJoinType forNumber(int value) {
        // Numbers 0 to 3 map in declaration order, so 3 gives kMemberFollow. A 4 or any negative
        // number returns null, not UNRECOGNIZED.
        switch (value) {
            case 0: return kAll;
            case 1: return kFollow;
            case 2: return kMember;
            case 3: return kMemberFollow;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketJoinType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The map is initialized once with the class, so internalGetValueMap returns the same instance
     * on every call.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr.RedPacketJoinType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketJoinType>() {
                @Override
                public PbRedPacketSvr.RedPacketJoinType findValueByNumber(int number) {
                    return PbRedPacketSvr.RedPacketJoinType.forNumber(number);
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
            // This returns true only for 0 through 3, because it tests forNumber's result against
            // null.
            return PbRedPacketSvr.RedPacketJoinType.forNumber(number) != null;
        }
    };

    /**
     * The value is set once by the constructor from the constant's argument and is read only by
     * getNumber.
     */
    private final int value;

    private RedPacketJoinType(int value) {
        this.value = value;
    }
}

public enum RedPacketLevel
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kNormal = 0;</code>
     */
    kNormal(0),
    /**
     * <code>kSuper = 1;</code>
     */
    kSuper(1),
    /**
     * Only 0 and 1 are defined here, so the lookup accepts exactly two numbers, and UNRECOGNIZED
     * keeps -1 apart from both.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kNormal = 0;</code>
     */
    public static final int kNormal_VALUE = 0;
    /**
     * <code>kSuper = 1;</code>
     */
    public static final int kSuper_VALUE = 1;


    @Override
    public final int getNumber() {
        // This uses the same guard as the other enums: asking UNRECOGNIZED for its number throws
        // instead of returning -1.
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
    public static PbRedPacketSvr.RedPacketLevel valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr.RedPacketLevel forNumber(int value) {
        switch (value) {
            case 0: return kNormal;
            // A 1 yields kSuper. A 2 or anything else falls to default and returns null.
            case 1: return kSuper;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr.RedPacketLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketLevel>() {
                @Override
                public PbRedPacketSvr.RedPacketLevel findValueByNumber(int number) {
                    // Delegating here keeps the map and forNumber from disagreeing when a case is
                    // added or removed.
                    return PbRedPacketSvr.RedPacketLevel.forNumber(number);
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
            // isInRange(1) is true and isInRange(2) is false, matching the two cases in forNumber.
            return PbRedPacketSvr.RedPacketLevel.forNumber(number) != null;
        }
    };

    private final int value;

    private RedPacketLevel(int value) {
        this.value = value;
    }
}

public enum RedPacketStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kInvalid = 0;</code>
     */
    kInvalid(0),
    /**
     * <code>kNoStarted = 1;</code>
     */
    kNoStarted(1),
    /**
     * <code>kProgressing = 2;</code>
     */
    kProgressing(2),
    /**
     * <code>kFinished = 3;</code>
     */
    kFinished(3),
    /**
     * The -1 here is distinct from kInvalid's 0, which is a real wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kInvalid = 0;</code>
     */
    public static final int kInvalid_VALUE = 0;
    /**
     * <code>kNoStarted = 1;</code>
     */
    public static final int kNoStarted_VALUE = 1;
    /**
     * <code>kProgressing = 2;</code>
     */
    public static final int kProgressing_VALUE = 2;
    /**
     * <code>kFinished = 3;</code>
     */
    public static final int kFinished_VALUE = 3;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // The check compares by identity, which works because enum constants are singletons.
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
    public static PbRedPacketSvr.RedPacketStatus valueOf(int value) {
        return forNumber(value);
    }

    public static PbRedPacketSvr.RedPacketStatus forNumber(int value) {
        switch (value) {
            // A 0 maps to kInvalid, a real constant, so forNumber(0) is non-null and the Verifier
            // accepts 0. Only numbers outside 0 to 3 give null.
            case 0: return kInvalid;
            case 1: return kNoStarted;
            case 2: return kProgressing;
            case 3: return kFinished;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr.RedPacketStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketStatus>() {
                @Override
                public PbRedPacketSvr.RedPacketStatus findValueByNumber(int number) {
                    // This returns null for unmatched numbers, just as forNumber does; it never
                    // substitutes UNRECOGNIZED.
                    return PbRedPacketSvr.RedPacketStatus.forNumber(number);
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
            // For example, 2 passes because it maps to kProgressing, while 4 fails.
            return PbRedPacketSvr.RedPacketStatus.forNumber(number) != null;
        }
    };

    private final int value;

    private RedPacketStatus(int value) {
        this.value = value;
    }
}

public enum RedPacketType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kUnknown = 0;</code>
     */
    kUnknown(0),
    /**
     * <code>kRoom = 1;</code>
     */
    kRoom(1),
    /**
     * <code>kWorld = 2;</code>
     */
    kWorld(2),
    /**
     * This constant sits outside the 0 to 2 range that forNumber handles.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kUnknown = 0;</code>
     */
    public static final int kUnknown_VALUE = 0;
    /**
     * <code>kRoom = 1;</code>
     */
    public static final int kRoom_VALUE = 1;
    /**
     * <code>kWorld = 2;</code>
     */
    public static final int kWorld_VALUE = 2;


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
    public static PbRedPacketSvr.RedPacketType valueOf(int value) {
        // A caller passing 2 gets kWorld, the same as forNumber(2).
        return forNumber(value);
    }

    public static PbRedPacketSvr.RedPacketType forNumber(int value) {
        switch (value) {
            // A 0 returns kUnknown rather than null, so a zero number stays distinct from an
            // unmatched one like 3, which gives null.
            case 0: return kUnknown;
            case 1: return kRoom;
            case 2: return kWorld;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketType>
    internalGetValueMap() {
        // This always returns the one instance created in the static field below.
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRedPacketSvr.RedPacketType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbRedPacketSvr.RedPacketType>() {
                @Override
                public PbRedPacketSvr.RedPacketType findValueByNumber(int number) {
                    return PbRedPacketSvr.RedPacketType.forNumber(number);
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
            // This returns true only for 0, 1 and 2.
            return PbRedPacketSvr.RedPacketType.forNumber(number) != null;
        }
    };

    private final int value;

    /**
     * The constructor is private, as enum constructors are, so the listed constants are the only
     * instances.
     */
    private RedPacketType(int value) {
        this.value = value;
    }
}
}
