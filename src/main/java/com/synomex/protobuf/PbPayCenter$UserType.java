package com.synomex.protobuf;

/**
 * <pre>
 *用户类型
 * </pre>
 */
public enum PbPayCenter$UserType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNDEFINED = 0;</code>
   */
  UNDEFINED(0),
  /**
   * <code>NORMAL = 1;</code>
   */
  NORMAL(1),
  /**
   * <code>AGENT = 2;</code>
   */
  AGENT(2),
  /**
   * <code>BIG_FISH = 4;</code>
   */
  BIG_FISH(4),
  /**
   * This stands for any unlisted number, and 3 is one of them. forNumber never returns this
   * placeholder.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNDEFINED = 0;</code>
   */
  public static final int UNDEFINED_VALUE = 0;
  /**
   * <code>NORMAL = 1;</code>
   */
  public static final int NORMAL_VALUE = 1;
  /**
   * <code>AGENT = 2;</code>
   */
  public static final int AGENT_VALUE = 2;
  /**
   * <code>BIG_FISH = 4;</code>
   */
  public static final int BIG_FISH_VALUE = 4;


  @Override
  public final int getNumber() {
    // The placeholder's -1 is not a user type, so asking for its number throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbPayCenter$UserType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$UserType forNumber(int value) {
    switch (value) {
      // A field left unset reads as UNDEFINED, the 0 entry.
      case 0: return UNDEFINED;
      case 1: return NORMAL;
      case 2: return AGENT;
      // The numbers jump from 2 to 4, so forNumber(3) returns null and 3 is out of range.
      case 4: return BIG_FISH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$UserType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$UserType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$UserType>() {
          public PbPayCenter$UserType findValueByNumber(int number) {
            return PbPayCenter$UserType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UserTypeVerifier.INSTANCE;
  }

  public static final class UserTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final UserTypeVerifier
        INSTANCE = new UserTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0, 1, 2 and 4. It returns false for 3 and every other number.
      return PbPayCenter$UserType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$UserType(int value) {
    this.value = value;
  }

}
