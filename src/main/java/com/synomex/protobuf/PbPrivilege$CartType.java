package com.synomex.protobuf;

public enum PbPrivilege$CartType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kGift = 0;</code>
     */
    kGift(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kGift = 0;</code>
     */
    public static final int kGift_VALUE = 0;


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
    public static PbPrivilege$CartType valueOf(int value) {
        return forNumber(value);
    }

    public static PbPrivilege$CartType forNumber(int value) {
        switch (value) {
            case 0: return kGift;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbPrivilege$CartType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbPrivilege$CartType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbPrivilege$CartType>() {
                @Override
                public PbPrivilege$CartType findValueByNumber(int number) {
                    return PbPrivilege$CartType.forNumber(number);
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
            return PbPrivilege$CartType.forNumber(number) != null;
        }
    };

    private final int value;

    private PbPrivilege$CartType(int value) {
        this.value = value;
    }
}
