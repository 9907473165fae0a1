package com.synomex.protobuf;

import com.google.protobuf.Internal;

public enum VideoSecureDetection$PhotoStatus implements Internal.EnumLite {
    Normal(0),
    Porn(1),
    Six(2),
    Minors(7),
    UNRECOGNIZED(-1);
    
    public static final int Minors_VALUE = 7;
    public static final int Normal_VALUE = 0;
    public static final int Porn_VALUE = 1;
    public static final int Six_VALUE = 2;
    private static final Internal.EnumLiteMap<VideoSecureDetection$PhotoStatus> internalValueMap = new Internal.EnumLiteMap<VideoSecureDetection$PhotoStatus>() {
        @Override
        public VideoSecureDetection$PhotoStatus findValueByNumber(int number) {
            return VideoSecureDetection$PhotoStatus.forNumber(number);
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
    public static VideoSecureDetection$PhotoStatus valueOf(int value) {
        return forNumber(value);
    }

    public static VideoSecureDetection$PhotoStatus forNumber(int value) {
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

    public static Internal.EnumLiteMap<VideoSecureDetection$PhotoStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class PhotoStatusVerifier implements Internal.EnumVerifier {
        public static final PhotoStatusVerifier INSTANCE = new PhotoStatusVerifier();

        @Override
        public final boolean isInRange(int number) {
            return VideoSecureDetection$PhotoStatus.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PhotoStatusVerifier.INSTANCE;
    }

    VideoSecureDetection$PhotoStatus(int value) {
        this.value = value;
    }
}
