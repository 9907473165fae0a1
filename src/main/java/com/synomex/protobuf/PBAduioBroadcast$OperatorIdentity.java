package com.synomex.protobuf;

public enum PBAduioBroadcast$OperatorIdentity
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
    public static PBAduioBroadcast$OperatorIdentity valueOf(int value) {
        return forNumber(value);
    }

    public static PBAduioBroadcast$OperatorIdentity forNumber(int value) {
        switch (value) {
            case 0:
                return kDefaultHost;
            case 1:
                return kAdmin;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$OperatorIdentity>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PBAduioBroadcast$OperatorIdentity> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PBAduioBroadcast$OperatorIdentity>() {
                public PBAduioBroadcast$OperatorIdentity findValueByNumber(int number) {
                    return PBAduioBroadcast$OperatorIdentity.forNumber(number);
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
            return PBAduioBroadcast$OperatorIdentity.forNumber(number) != null;
        }
    }

    private final int value;

    private PBAduioBroadcast$OperatorIdentity(int value) {
        this.value = value;
    }
}
