package proto.video_secure_detection;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code proto.video_secure_detection.PhotoStatus}
 */
public enum VideoSecureDetection$PhotoStatus
        implements Internal.EnumLite {
    /**
     * <code>Normal = 0;</code>
     */
    Normal(0),
    /**
     * <code>Porn = 1;</code>
     */
    Porn(1),
    /**
     * <code>Six = 2;</code>
     */
    Six(2),
    /**
     * Stands for wire numbers outside the declared list. Its -1 is never reported by getNumber and
     * never produced by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Normal = 0;</code>
     */
    public static final int Normal_VALUE = 0;
    /**
     * <code>Porn = 1;</code>
     */
    public static final int Porn_VALUE = 1;
    /**
     * <code>Six = 2;</code>
     */
    public static final int Six_VALUE = 2;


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
    public static VideoSecureDetection$PhotoStatus valueOf(int value) {
        // Same as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static VideoSecureDetection$PhotoStatus forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2, including -1.
        switch (value) {
            case 0:
                return Normal;
            case 1:
                return Porn;
            case 2:
                return Six;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<VideoSecureDetection$PhotoStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookups go straight to forNumber, so unknown numbers map to null.
     */
    private static final Internal.EnumLiteMap<
            VideoSecureDetection$PhotoStatus> internalValueMap =
            new Internal.EnumLiteMap<VideoSecureDetection$PhotoStatus>() {
                @Override
                public VideoSecureDetection$PhotoStatus findValueByNumber(int number) {
                    return VideoSecureDetection$PhotoStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return PhotoStatusVerifier.INSTANCE;
    }

    /**
     * A number is in range exactly when forNumber knows it: 0 to 2 pass, while 3 and -1 do not.
     */
    private static final class PhotoStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new PhotoStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            return VideoSecureDetection$PhotoStatus.forNumber(number) != null;
        }
    }

    private final int value;

    /**
     * Stores the wire number that getNumber returns for every constant except UNRECOGNIZED.
     */
    private VideoSecureDetection$PhotoStatus(int value) {
        this.value = value;
    }
}
