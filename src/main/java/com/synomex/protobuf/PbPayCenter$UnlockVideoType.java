package com.synomex.protobuf;

/**
 * There is no unknown entry, so 0 is UNLOCK_TYPE_BUY. A field left unset reads as UNLOCK_TYPE_BUY.
 */
public enum PbPayCenter$UnlockVideoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNLOCK_TYPE_BUY = 0;</code>
   */
  UNLOCK_TYPE_BUY(0),
  /**
   * <code>UNLOCK_TYPE_AD = 1;</code>
   */
  UNLOCK_TYPE_AD(1),
  /**
   * <code>UNLOCK_TYPE_FISSION_REWARD = 2;</code>
   */
  UNLOCK_TYPE_FISSION_REWARD(2),
  /**
   * This is the placeholder for numbers other than 0, 1 and 2. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNLOCK_TYPE_BUY = 0;</code>
   */
  public static final int UNLOCK_TYPE_BUY_VALUE = 0;
  /**
   * <code>UNLOCK_TYPE_AD = 1;</code>
   */
  public static final int UNLOCK_TYPE_AD_VALUE = 1;
  /**
   * <code>UNLOCK_TYPE_FISSION_REWARD = 2;</code>
   */
  public static final int UNLOCK_TYPE_FISSION_REWARD_VALUE = 2;


  @Override
  public final int getNumber() {
    // The placeholder's -1 is not a valid unlock type, so this throws for it.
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
  public static PbPayCenter$UnlockVideoType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$UnlockVideoType forNumber(int value) {
    // Only 0, 1 and 2 are known. Every other number, including -1, gives null.
    switch (value) {
      case 0: return UNLOCK_TYPE_BUY;
      case 1: return UNLOCK_TYPE_AD;
      case 2: return UNLOCK_TYPE_FISSION_REWARD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$UnlockVideoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$UnlockVideoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$UnlockVideoType>() {
          public PbPayCenter$UnlockVideoType findValueByNumber(int number) {
            return PbPayCenter$UnlockVideoType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UnlockVideoTypeVerifier.INSTANCE;
  }

  public static final class UnlockVideoTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final UnlockVideoTypeVerifier
        INSTANCE = new UnlockVideoTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0 through 2 only.
      return PbPayCenter$UnlockVideoType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$UnlockVideoType(int value) {
    this.value = value;
  }

}
