/*
 * Declares two protobuf-lite enums for the long connection: OnlineStatus, with unknown, foreground
 * and background states, and SsoCommad, with an unknown command and a handshake-info request. Both
 * follow one contract. forNumber maps a wire number to a constant or to null, and the value map
 * and the private verifier singleton both answer through it. getNumber returns the declared
 * number, except for UNRECOGNIZED, which throws.
 */
package im.sso;

// Enums of the IM long connection (SSO) that callers name as PbImConn.X. The tree gives no numbers: zero is the
// unset value, the others follow in the callers' order; the IM server stand-in uses the same ones.
public final class PbImConn {
    /**
     * Only the nested enums are used; the private constructor keeps the holder itself from being
     * instantiated.
     */
    private PbImConn() {
    }

    public enum OnlineStatus implements com.google.protobuf.Internal.EnumLite {
        kOnlineStatusUnknown(0),
        kOnlineStatusForeground(1),
        kOnlineStatusBackground(2),
        /**
         * For numbers that no constant declares; forNumber never returns it, because -1 reaches
         * the default branch.
         */
        UNRECOGNIZED(-1),
        ;

        public static final int kOnlineStatusUnknown_VALUE = 0;
        public static final int kOnlineStatusForeground_VALUE = 1;
        public static final int kOnlineStatusBackground_VALUE = 2;

        @Override
        public final int getNumber() {
            // Refuses rather than handing out the -1 placeholder kept in value.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * For example, 2 gives kOnlineStatusBackground and 3 gives null, so callers that store the
         * result must handle null.
         */
        public static OnlineStatus forNumber(int value) {
            switch (value) {
                case 0: return kOnlineStatusUnknown;
                case 1: return kOnlineStatusForeground;
                case 2: return kOnlineStatusBackground;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<OnlineStatus> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Created once, when the enum class initializes; lookups by number go through forNumber,
         * so a new constant needs its case added there to be found.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<OnlineStatus> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OnlineStatus>() {
                    @Override
                    public OnlineStatus findValueByNumber(int number) {
                        return OnlineStatus.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return OnlineStatusVerifier.INSTANCE;
        }

        /**
         * Private, but handed out through internalGetVerifier; isInRange is true for 0, 1 and 2
         * only.
         */
        private static final class OnlineStatusVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new OnlineStatusVerifier();
            @Override
            public boolean isInRange(int number) {
                return OnlineStatus.forNumber(number) != null;
            }
        }

        /**
         * Set once by the constructor from each constant's declaration.
         */
        private final int value;

        OnlineStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Same contract as OnlineStatus, with two known numbers, 0 and 1.
     */
    public enum SsoCommad implements com.google.protobuf.Internal.EnumLite {
        SsoCmdUnknown(0),
        SsoCmdHandShakeInfoReq(1),
        UNRECOGNIZED(-1),
        ;

        public static final int SsoCmdUnknown_VALUE = 0;
        public static final int SsoCmdHandShakeInfoReq_VALUE = 1;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Only 0 and 1 resolve; 2 or -1, for example, return null.
         */
        public static SsoCommad forNumber(int value) {
            switch (value) {
                case 0: return SsoCmdUnknown;
                case 1: return SsoCmdHandShakeInfoReq;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SsoCommad> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<SsoCommad> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SsoCommad>() {
                    @Override
                    public SsoCommad findValueByNumber(int number) {
                        return SsoCommad.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return SsoCommadVerifier.INSTANCE;
        }

        private static final class SsoCommadVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new SsoCommadVerifier();
            @Override
            public boolean isInRange(int number) {
                // Agrees with forNumber: isInRange(1) is true and isInRange(2) is false.
                return SsoCommad.forNumber(number) != null;
            }
        }

        private final int value;

        SsoCommad(int value) {
            this.value = value;
        }
    }

}
