package com.synomex.protobuf.game;

import com.google.protobuf.Internal;

public enum GameServiceOuterClass$RspStatusCode implements Internal.EnumLite {
    SUCCESS(0),
    INNER_ERROR(500),
    FAIL(1001),
    INSUFFICIENT_BALANCE(20000),
    OFFICIAL_NOT_ALLOW_BET(20001),
    UNRECOGNIZED(-1);

    public static final int SUCCESS_VALUE = 0;
    public static final int INNER_ERROR_VALUE = 500;
    public static final int FAIL_VALUE = 1001;
    public static final int INSUFFICIENT_BALANCE_VALUE = 20000;
    public static final int OFFICIAL_NOT_ALLOW_BET_VALUE = 20001;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass$RspStatusCode> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass$RspStatusCode>() {};

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass$RspStatusCode valueOf(int value) {
        return forNumber(value);
    }

    public static GameServiceOuterClass$RspStatusCode forNumber(int value) {
        switch(value) {
            case 0:
                return SUCCESS;
            case 500:
                return INNER_ERROR;
            case 1001:
                return FAIL;
            case 20000:
                return INSUFFICIENT_BALANCE;
            case 20001:
                return OFFICIAL_NOT_ALLOW_BET;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass$RspStatusCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RspStatusCodeVerifier.INSTANCE;
    }

    private GameServiceOuterClass$RspStatusCode(int value) {
        this.value = value;
    }

    public static final class RspStatusCodeVerifier implements Internal.EnumVerifier {
        public static final RspStatusCodeVerifier INSTANCE = new RspStatusCodeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass$RspStatusCode.forNumber(number) != null;
        }
    }
}
