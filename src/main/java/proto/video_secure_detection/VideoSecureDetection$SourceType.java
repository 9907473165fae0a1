package proto.video_secure_detection;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code proto.video_secure_detection.SourceType}
 */
public enum VideoSecureDetection$SourceType
        implements Internal.EnumLite {
    /**
     * <code>SourceUnknown = 0;</code>
     */
    SourceUnknown(0),
    /**
     * <code>SourceSignIn = 1;</code>
     */
    SourceSignIn(1),
    /**
     * <code>SourceSignUp = 2;</code>
     */
    SourceSignUp(2),
    /**
     * <code>SourceAppStart = 3;</code>
     */
    SourceAppStart(3),
    /**
     * Stands for wire numbers outside the declared list. Its -1 is never reported by getNumber and
     * never produced by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SourceUnknown = 0;</code>
     */
    public static final int SourceUnknown_VALUE = 0;
    /**
     * <code>SourceSignIn = 1;</code>
     */
    public static final int SourceSignIn_VALUE = 1;
    /**
     * <code>SourceSignUp = 2;</code>
     */
    public static final int SourceSignUp_VALUE = 2;
    /**
     * <code>SourceAppStart = 3;</code>
     */
    public static final int SourceAppStart_VALUE = 3;


    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED so that -1 cannot be taken as a real wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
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
    public static VideoSecureDetection$SourceType valueOf(int value) {
        // Same as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static VideoSecureDetection$SourceType forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any number other than 0 to 3, including -1.
        switch (value) {
            case 0:
                return SourceUnknown;
            case 1:
                return SourceSignIn;
            case 2:
                return SourceSignUp;
            case 3:
                return SourceAppStart;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<VideoSecureDetection$SourceType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookups go straight to forNumber, so unknown numbers map to null.
     */
    private static final Internal.EnumLiteMap<
            VideoSecureDetection$SourceType> internalValueMap =
            new Internal.EnumLiteMap<VideoSecureDetection$SourceType>() {
                @Override
                public VideoSecureDetection$SourceType findValueByNumber(int number) {
                    return VideoSecureDetection$SourceType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return SourceTypeVerifier.INSTANCE;
    }

    /**
     * A number is in range exactly when forNumber knows it: 0 to 3 pass, while 4 and -1 do not.
     */
    private static final class SourceTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SourceTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return VideoSecureDetection$SourceType.forNumber(number) != null;
        }
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns for every constant except UNRECOGNIZED.
     */
    private VideoSecureDetection$SourceType(int value) {
        this.value = value;
    }
}
