/*
 * Holds CompleteOpType, a protobuf-lite enum that maps the wire numbers 0 through 5 to named
 * constants and back. The value map, the verifier and the deprecated valueOf all delegate to
 * forNumber, so a new constant needs both an entry and a matching case there. UNRECOGNIZED carries
 * -1 only as a placeholder: forNumber never returns it, and getNumber refuses to report it.
 */
package com.synomex.protobuf;

public final class PbVideoTaskSvr {
    /**
     * Private so the outer class can't be instantiated and serves only as a namespace for the
     * nested enum.
     */
    private PbVideoTaskSvr() {
    }

public enum CompleteOpType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>COT_UNKNOWN = 0;</code>
     */
    COT_UNKNOWN(0),
    /**
     * <code>COT_APPRAISE = 1;</code>
     */
    COT_APPRAISE(1),
    /**
     * <code>COT_QUESTIONNAIRE = 2;</code>
     */
    COT_QUESTIONNAIRE(2),
    /**
     * <code>COT_INIT_USER_INFO = 3;</code>
     */
    COT_INIT_USER_INFO(3),
    /**
     * <code>COT_INIT_VIDEO_USER_INFO = 4;</code>
     */
    COT_INIT_VIDEO_USER_INFO(4),
    /**
     * <code>COT_SUBSCRIBE_POPUP = 5;</code>
     */
    COT_SUBSCRIBE_POPUP(5),
    /**
     * UNRECOGNIZED has no _VALUE constant and no forNumber case, so -1 does not round-trip:
     * forNumber(-1) yields null, not this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>COT_UNKNOWN = 0;</code>
     */
    public static final int COT_UNKNOWN_VALUE = 0;
    /**
     * <code>COT_APPRAISE = 1;</code>
     */
    public static final int COT_APPRAISE_VALUE = 1;
    /**
     * <code>COT_QUESTIONNAIRE = 2;</code>
     */
    public static final int COT_QUESTIONNAIRE_VALUE = 2;
    /**
     * <code>COT_INIT_USER_INFO = 3;</code>
     */
    public static final int COT_INIT_USER_INFO_VALUE = 3;
    /**
     * <code>COT_INIT_VIDEO_USER_INFO = 4;</code>
     */
    public static final int COT_INIT_VIDEO_USER_INFO_VALUE = 4;
    /**
     * <code>COT_SUBSCRIBE_POPUP = 5;</code>
     */
    public static final int COT_SUBSCRIBE_POPUP_VALUE = 5;


    @Override
    public final int getNumber() {
        // This guard keeps the -1 placeholder from ever being written as a number. Any other
        // constant returns what its constructor stored, for example COT_QUESTIONNAIRE gives 2.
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
    public static PbVideoTaskSvr.CompleteOpType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbVideoTaskSvr.CompleteOpType forNumber(int value) {
        // Unknown numbers, such as 6 or -1, fall through to default and give null rather than
        // throwing, so every caller must null-check the result.
        switch (value) {
            case 0:
                return COT_UNKNOWN;
            case 1:
                return COT_APPRAISE;
            case 2:
                return COT_QUESTIONNAIRE;
            case 3:
                return COT_INIT_USER_INFO;
            case 4:
                return COT_INIT_VIDEO_USER_INFO;
            case 5:
                return COT_SUBSCRIBE_POPUP;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbVideoTaskSvr.CompleteOpType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * A single shared, stateless adapter handed out by internalGetValueMap; it only forwards to
     * forNumber, so both lookups always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PbVideoTaskSvr.CompleteOpType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbVideoTaskSvr.CompleteOpType>() {
                public PbVideoTaskSvr.CompleteOpType findValueByNumber(int number) {
                    return PbVideoTaskSvr.CompleteOpType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CompleteOpTypeVerifier.INSTANCE;
    }

    public static final class CompleteOpTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final CompleteOpTypeVerifier
                INSTANCE = new CompleteOpTypeVerifier();

        /**
         * True exactly for 0 through 5, the numbers forNumber maps. -1 is out of range even though
         * UNRECOGNIZED holds it.
         */
        @Override
        public final boolean isInRange(int number) {
            return PbVideoTaskSvr.CompleteOpType.forNumber(number) != null;
        }
    }

    private final int value;

    private CompleteOpType(int value) {
        this.value = value;
    }
}
}
