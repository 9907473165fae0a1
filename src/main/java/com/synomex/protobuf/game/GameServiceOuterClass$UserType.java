package com.synomex.protobuf.game;

import com.google.protobuf.Internal;

public enum GameServiceOuterClass$UserType implements Internal.EnumLite {
    Normal(0),
    NewUser(1),
    UNRECOGNIZED(-1);

    public static final int Normal_VALUE = 0;
    public static final int NewUser_VALUE = 1;
    private final int value;
    private static final Internal.EnumLiteMap<GameServiceOuterClass$UserType> internalValueMap = new Internal.EnumLiteMap<GameServiceOuterClass$UserType>() {};

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    @Deprecated
    public static GameServiceOuterClass$UserType valueOf(int value) {
        return forNumber(value);
    }

    public static GameServiceOuterClass$UserType forNumber(int value) {
        switch(value) {
            case 0:
                return Normal;
            case 1:
                return NewUser;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameServiceOuterClass$UserType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return UserTypeVerifier.INSTANCE;
    }

    private GameServiceOuterClass$UserType(int value) {
        this.value = value;
    }

    public static final class UserTypeVerifier implements Internal.EnumVerifier {
        public static final UserTypeVerifier INSTANCE = new UserTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return GameServiceOuterClass$UserType.forNumber(number) != null;
        }
    }
}
