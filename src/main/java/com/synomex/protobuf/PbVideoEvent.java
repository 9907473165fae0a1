package com.synomex.protobuf;

public final class PbVideoEvent {
    private PbVideoEvent() {
    }

public enum ReportCategory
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
    public static PbVideoEvent.ReportCategory valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoEvent.ReportCategory forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent.ReportCategory>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoEvent.ReportCategory> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent.ReportCategory>() {
                public PbVideoEvent.ReportCategory findValueByNumber(int number) {
                    return PbVideoEvent.ReportCategory.forNumber(number);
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
            return PbVideoEvent.ReportCategory.forNumber(number) != null;
        }
    }

    private final int value;

    private ReportCategory(int value) {
        this.value = value;
    }
}

public enum ReportType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kInvalid = 0;</code>
     */
    kInvalid(0),
    /**
     * <code>kViolent = 1;</code>
     */
    kViolent(1),
    /**
     * <code>kPron = 2;</code>
     */
    kPron(2),
    /**
     * <code>kPolitical = 5;</code>
     */
    kPolitical(5),
    /**
     * <code>kFraud = 7;</code>
     */
    kFraud(7),
    /**
     * <code>kAd = 8;</code>
     */
    kAd(8),
    /**
     * <code>kHarass = 9;</code>
     */
    kHarass(9),
    /**
     * <code>kSmoking = 10;</code>
     */
    kSmoking(10),
    /**
     * <code>kHalfNaked = 11;</code>
     */
    kHalfNaked(11),
    /**
     * <code>kOthers = 12;</code>
     */
    kOthers(12),
    /**
     * <code>kNonage = 15;</code>
     */
    kNonage(15),
    /**
     * <code>kMaliciousInsults = 23;</code>
     */
    kMaliciousInsults(23),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kInvalid = 0;</code>
     */
    public static final int kInvalid_VALUE = 0;
    /**
     * <code>kViolent = 1;</code>
     */
    public static final int kViolent_VALUE = 1;
    /**
     * <code>kPron = 2;</code>
     */
    public static final int kPron_VALUE = 2;
    /**
     * <code>kPolitical = 5;</code>
     */
    public static final int kPolitical_VALUE = 5;
    /**
     * <code>kFraud = 7;</code>
     */
    public static final int kFraud_VALUE = 7;
    /**
     * <code>kAd = 8;</code>
     */
    public static final int kAd_VALUE = 8;
    /**
     * <code>kHarass = 9;</code>
     */
    public static final int kHarass_VALUE = 9;
    /**
     * <code>kSmoking = 10;</code>
     */
    public static final int kSmoking_VALUE = 10;
    /**
     * <code>kHalfNaked = 11;</code>
     */
    public static final int kHalfNaked_VALUE = 11;
    /**
     * <code>kOthers = 12;</code>
     */
    public static final int kOthers_VALUE = 12;
    /**
     * <code>kNonage = 15;</code>
     */
    public static final int kNonage_VALUE = 15;
    /**
     * <code>kMaliciousInsults = 23;</code>
     */
    public static final int kMaliciousInsults_VALUE = 23;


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
    public static PbVideoEvent.ReportType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoEvent.ReportType forNumber(int value) {
        switch (value) {
            case 0:
                return kInvalid;
            case 1:
                return kViolent;
            case 2:
                return kPron;
            case 5:
                return kPolitical;
            case 7:
                return kFraud;
            case 8:
                return kAd;
            case 9:
                return kHarass;
            case 10:
                return kSmoking;
            case 11:
                return kHalfNaked;
            case 12:
                return kOthers;
            case 15:
                return kNonage;
            case 23:
                return kMaliciousInsults;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent.ReportType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoEvent.ReportType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoEvent.ReportType>() {
                public PbVideoEvent.ReportType findValueByNumber(int number) {
                    return PbVideoEvent.ReportType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ReportTypeVerifier.INSTANCE;
    }

    public static final class ReportTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final ReportTypeVerifier
                INSTANCE = new ReportTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return PbVideoEvent.ReportType.forNumber(number) != null;
        }
    }

    private final int value;

    private ReportType(int value) {
        this.value = value;
    }
}
}
