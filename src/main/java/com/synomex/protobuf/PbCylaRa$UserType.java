package com.synomex.protobuf;

/**
 * <pre>
 * 用户类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.UserType}
 */
public enum PbCylaRa$UserType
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
   * Marker with -1 as its field value. It is never a valid input or output number.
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
    // Throws for the marker, so reading the number of an unchecked value can fail at run time.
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
  public static PbCylaRa$UserType valueOf(int value) {
    // Same result as forNumber, null included for unknown numbers.
    return forNumber(value);
  }

  /**
   * ANCHOR is 0 and MANAGER is 1. Any other number, such as 2 or -1, gives null.
   */
  public static PbCylaRa$UserType forNumber(int value) {
    switch (value) {
      case 0: return ANCHOR;
      case 1: return MANAGER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$UserType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa$UserType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$UserType>() {
          public PbCylaRa$UserType findValueByNumber(int number) {
            return PbCylaRa$UserType.forNumber(number);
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
      // True for 0 and 1 only, since it relies on forNumber returning null for the rest.
      return PbCylaRa$UserType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbCylaRa$UserType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.UserType)
}
