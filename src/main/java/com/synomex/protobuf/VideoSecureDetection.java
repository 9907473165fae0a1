/*
 * Holds two protobuf-lite enums, PhotoStatus and SourceType, that turn wire numbers into constants
 * and back. In each enum, forNumber is the one lookup: the deprecated valueOf, the EnumLiteMap
 * from internalGetValueMap and the verifier's isInRange all delegate to it, so a number is
 * accepted by all of them or by none. A number with no case comes back as null, never as
 * UNRECOGNIZED, and getNumber throws on UNRECOGNIZED rather than hand out its -1.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

public final class VideoSecureDetection {
    /**
     * Private, so the holder is never instantiated; only its nested enums are used.
     */
    private VideoSecureDetection() {
    }

/**
 * Its numbers leave a gap: 0, 1 and 2, then 7, so 3 through 6 belong to no constant.
 */
public enum PhotoStatus implements Internal.EnumLite {
    Normal(0),
    Porn(1),
    Six(2),
    Minors(7),
    UNRECOGNIZED(-1);
    
    public static final int Minors_VALUE = 7;
    public static final int Normal_VALUE = 0;
    public static final int Porn_VALUE = 1;
    public static final int Six_VALUE = 2;
    /**
     * One shared instance whose findValueByNumber just forwards to forNumber, so it returns null
     * for unlisted numbers too.
     */
    private static final Internal.EnumLiteMap<VideoSecureDetection.PhotoStatus> internalValueMap = new Internal.EnumLiteMap<VideoSecureDetection.PhotoStatus>() {
        @Override
        public VideoSecureDetection.PhotoStatus findValueByNumber(int number) {
            return VideoSecureDetection.PhotoStatus.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // An identity check is enough because enum constants are singletons; every other constant
        // returns its stored number unchanged.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static VideoSecureDetection.PhotoStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Checks 0, 1 and 2 in turn, then treats every number other than 7 as unknown: forNumber(7)
     * gives Minors, while forNumber(3) or forNumber(-1) gives null.
     */
    public static VideoSecureDetection.PhotoStatus forNumber(int value) {
        if (value == 0) {
            return Normal;
        }
        if (value == 1) {
            return Porn;
        }
        if (value == 2) {
            return Six;
        }
        if (value != 7) {
            return null;
        }
        return Minors;
    }

    public static Internal.EnumLiteMap<VideoSecureDetection.PhotoStatus> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless, so the single INSTANCE serves every caller; isInRange(7) is true and isInRange(5)
     * is false, because it only tests forNumber for null.
     */
    public static final class PhotoStatusVerifier implements Internal.EnumVerifier {
        public static final PhotoStatusVerifier INSTANCE = new PhotoStatusVerifier();

        @Override
        public final boolean isInRange(int number) {
            return VideoSecureDetection.PhotoStatus.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PhotoStatusVerifier.INSTANCE;
    }

    PhotoStatus(int value) {
        this.value = value;
    }
}

/**
 * Numbered 0 to 3 with no gaps; forNumber(4) and any negative number return null.
 */
public enum SourceType implements Internal.EnumLite {
    SourceUnknown(0),
    SourceSignIn(1),
    SourceSignUp(2),
    SourceAppStart(3),
    UNRECOGNIZED(-1);
    
    public static final int SourceAppStart_VALUE = 3;
    public static final int SourceSignIn_VALUE = 1;
    public static final int SourceSignUp_VALUE = 2;
    public static final int SourceUnknown_VALUE = 0;
    private static final Internal.EnumLiteMap<VideoSecureDetection.SourceType> internalValueMap = new Internal.EnumLiteMap<VideoSecureDetection.SourceType>() {
        @Override
        public VideoSecureDetection.SourceType findValueByNumber(int number) {
            return VideoSecureDetection.SourceType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static VideoSecureDetection.SourceType valueOf(int value) {
        return forNumber(value);
    }

    public static VideoSecureDetection.SourceType forNumber(int value) {
        if (value == 0) {
            return SourceUnknown;
        }
        if (value == 1) {
            return SourceSignIn;
        }
        if (value == 2) {
            return SourceSignUp;
        }
        // Reached only after 0, 1 and 2 have failed, so 3 is the last known number and everything
        // else, including UNRECOGNIZED's -1, yields null.
        if (value != 3) {
            return null;
        }
        return SourceAppStart;
    }

    public static Internal.EnumLiteMap<VideoSecureDetection.SourceType> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class SourceTypeVerifier implements Internal.EnumVerifier {
        public static final SourceTypeVerifier INSTANCE = new SourceTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return VideoSecureDetection.SourceType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SourceTypeVerifier.INSTANCE;
    }

    SourceType(int value) {
        this.value = value;
    }
}
}
