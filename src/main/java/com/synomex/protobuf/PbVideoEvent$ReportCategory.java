package com.synomex.protobuf;

public enum PbVideoEvent$ReportCategory
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kUnknown = 0;</code>
     */
    kUnknown(0),
    /**
     * <code>kLive = 1;</code>
     */
    kLive(1),
    /**
     * <code>kImage = 2;</code>
     */
    kImage(2),
    /**
     * <code>kAccount = 3;</code>
     */
    kAccount(3),
    /**
     * <code>kAudio = 4;</code>
     */
    kAudio(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kUnknown = 0;</code>
     */
    public static final int kUnknown_VALUE = 0;
    /**
     * <code>kLive = 1;</code>
     */
    public static final int kLive_VALUE = 1;
    /**
     * <code>kImage = 2;</code>
     */
    public static final int kImage_VALUE = 2;
    /**
     * <code>kAccount = 3;</code>
     */
    public static final int kAccount_VALUE = 3;
    /**
     * <code>kAudio = 4;</code>
     */
    public static final int kAudio_VALUE = 4;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw
                    new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbVideoEvent$ReportCategory valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoEvent$ReportCategory forNumber(int value) {
        switch (value) {
            case 0:
                return kUnknown;
            case 1:
                return kLive;
            case 2:
                return kImage;
            case 3:
                return kAccount;
            case 4:
                return kAudio;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent$ReportCategory>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoEvent$ReportCategory> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent$ReportCategory>() {
                public PbVideoEvent$ReportCategory findValueByNumber(int number) {
                    return PbVideoEvent$ReportCategory.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ReportCategoryVerifier.INSTANCE;
    }

    public static final class ReportCategoryVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final ReportCategoryVerifier
                INSTANCE = new ReportCategoryVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbVideoEvent$ReportCategory.forNumber(number) != null;
        }
    }

    private final int value;

    private PbVideoEvent$ReportCategory(int value) {
        this.value = value;
    }
}
