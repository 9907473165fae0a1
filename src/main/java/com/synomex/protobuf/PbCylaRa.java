/*
 * Defines four protobuf-lite enums that share one pattern: each maps the wire numbers 0 and 1 to
 * named constants, with UNRECOGNIZED covering any other number. Within each enum, forNumber is the
 * single lookup, and valueOf, the value map and the verifier all call it, so they always agree on
 * which numbers are known. getNumber goes the other way and refuses UNRECOGNIZED. No mutable state
 * is shared; the value maps and verifiers are static instances created once per enum.
 */
package com.synomex.protobuf;

public final class PbCylaRa {
    /**
     * The private constructor keeps the outer class from being instantiated, so it only serves as
     * a namespace for the nested enums.
     */
    private PbCylaRa() {
    }

/**
 * Protobuf enum {@code PbCylaRa.RoomModule}
 */
public enum RoomModule
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kGaldeTo = 0;</code>
   */
  kGaldeTo(0),
  /**
   * <code>kH5Game = 1;</code>
   */
  kH5Game(1),
  /**
   * UNRECOGNIZED carries -1 only so the constructor has a value; forNumber never returns it, and
   * getNumber throws instead of exposing the -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kGaldeTo = 0;</code>
   */
  public static final int kGaldeTo_VALUE = 0;
  /**
   * <code>kH5Game = 1;</code>
   */
  public static final int kH5Game_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here stops -1 from being written as if it were a real wire number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRa.RoomModule valueOf(int value) {
    // This delegates unchanged, so it returns null for unknown numbers rather than throwing as the
    // name-based Enum.valueOf would.
    return forNumber(value);
  }

  /**
   * The switch lists only the known numbers, so forNumber(2) or forNumber(-1) falls to default and
   * returns null, not UNRECOGNIZED; callers must check for null.
   */
  public static PbCylaRa.RoomModule forNumber(int value) {
    switch (value) {
      case 0: return kGaldeTo;
      case 1: return kH5Game;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.RoomModule>
      internalGetValueMap() {
    // The same map instance is returned on every call.
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa.RoomModule> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.RoomModule>() {
          // This delegates to forNumber, so the map's answer for any number matches forNumber,
          // including null for unknown numbers.
          public PbCylaRa.RoomModule findValueByNumber(int number) {
            return PbCylaRa.RoomModule.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RoomModuleVerifier.INSTANCE;
  }

  public static final class RoomModuleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final RoomModuleVerifier 
      INSTANCE = new RoomModuleVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // This is in range only when forNumber finds a constant: 0 and 1 give true, while 5 gives
      // null and so false.
      return PbCylaRa.RoomModule.forNumber(number) != null;
    }
  };

  /**
   * value is set once by the constructor and holds the number that getNumber returns for every
   * constant except UNRECOGNIZED.
   */
  private final int value;

  private RoomModule(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.RoomModule)
}

/**
 * <pre>
 * 用户信息变更类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.UserInfoChangeType}
 */
public enum UserInfoChangeType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUserInfoChange = 0;</code>
   */
  kUserInfoChange(0),
  /**
   * Number 1 of this enum; forNumber(1) resolves here.
   */
  kNewUserChargeChange(1),
  /**
   * As in the first enum, -1 is a placeholder that getNumber never returns.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUserInfoChange = 0;</code>
   */
  public static final int kUserInfoChange_VALUE = 0;
  /**
   * <code>kNewUserChargeChange = 1;</code>
   */
  public static final int kNewUserChargeChange_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // This rejects UNRECOGNIZED for the same reason as in the first enum.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRa.UserInfoChangeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0 or 1 returns null, so callers that need a non-null constant must map
   * null themselves.
   */
  public static PbCylaRa.UserInfoChangeType forNumber(int value) {
    switch (value) {
      case 0: return kUserInfoChange;
      case 1: return kNewUserChargeChange;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.UserInfoChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa.UserInfoChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.UserInfoChangeType>() {
          public PbCylaRa.UserInfoChangeType findValueByNumber(int number) {
            // This delegates to forNumber, so the map and the verifier accept the same two
            // numbers.
            return PbCylaRa.UserInfoChangeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UserInfoChangeTypeVerifier.INSTANCE;
  }

  public static final class UserInfoChangeTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final UserInfoChangeTypeVerifier 
      INSTANCE = new UserInfoChangeTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // This returns true only for 0 and 1, because isInRange depends on forNumber's null result.
      return PbCylaRa.UserInfoChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  /**
   * Each constant passes its own number here; the number is fixed for the constant's lifetime.
   */
  private UserInfoChangeType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.UserInfoChangeType)
}

/**
 * <pre>
 * 用户类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.UserType}
 */
public enum UserType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ANCHOR = 0;</code>
   */
  ANCHOR(0),
  /**
   * <code>MANAGER = 1;</code>
   */
  MANAGER(1),
  /**
   * -1 is never returned by getNumber, so it can't be confused with ANCHOR's 0.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ANCHOR = 0;</code>
   */
  public static final int ANCHOR_VALUE = 0;
  /**
   * <code>MANAGER = 1;</code>
   */
  public static final int MANAGER_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED has no number, so asking for one is an error rather than a -1 result.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRa.UserType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Tracing forNumber(1) gives MANAGER, while forNumber(3) returns null.
   */
  public static PbCylaRa.UserType forNumber(int value) {
    switch (value) {
      case 0: return ANCHOR;
      case 1: return MANAGER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.UserType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa.UserType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.UserType>() {
          public PbCylaRa.UserType findValueByNumber(int number) {
            // The lookup is the same as forNumber, so the map adds no extra numbers.
            return PbCylaRa.UserType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UserTypeVerifier.INSTANCE;
  }

  public static final class UserTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final UserTypeVerifier 
      INSTANCE = new UserTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // This returns false for every number that forNumber maps to null.
      return PbCylaRa.UserType.forNumber(number) != null;
    }
  };

  private final int value;

  private UserType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.UserType)
}

/**
 * <pre>
 * 观众类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.ViewerType}
 */
public enum ViewerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Default = 0;</code>
   */
  Default(0),
  /**
   * Number 1 is the only non-default value this enum knows.
   */
  NewCharge(1),
  /**
   * UNRECOGNIZED is a placeholder whose -1 is hidden behind the check in getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Default = 0;</code>
   */
  public static final int Default_VALUE = 0;
  /**
   * <code>NewCharge = 1;</code>
   */
  public static final int NewCharge_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // This throws for UNRECOGNIZED, as the other three enums do.
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRa.ViewerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Like the other lookups, numbers outside 0 and 1 return null.
   */
  public static PbCylaRa.ViewerType forNumber(int value) {
    switch (value) {
      case 0: return Default;
      case 1: return NewCharge;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.ViewerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa.ViewerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa.ViewerType>() {
          public PbCylaRa.ViewerType findValueByNumber(int number) {
            // This delegates to forNumber, so it returns null for unknown numbers.
            return PbCylaRa.ViewerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ViewerTypeVerifier.INSTANCE;
  }

  public static final class ViewerTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final ViewerTypeVerifier 
      INSTANCE = new ViewerTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // This returns true for 0 and 1 only.
      return PbCylaRa.ViewerType.forNumber(number) != null;
    }
  };

  private final int value;

  private ViewerType(int value) {
    // The stored number is what getNumber returns for Default and NewCharge.
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.ViewerType)
}
}
