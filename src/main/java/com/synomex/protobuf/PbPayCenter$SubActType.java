package com.synomex.protobuf;

/**
 * <p>
 * 订阅活动类型
 * </p>
 */
public enum PbPayCenter$SubActType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SAT_NORMAL = 0;</code>
   */
  SAT_NORMAL(0),
  /**
   * <code>SAT_COIN_REBUY = 1;</code>
   */
  SAT_COIN_REBUY(1),
  /**
   * This is the placeholder for unlisted numbers. With no unknown entry, a field left unset reads
   * as SAT_NORMAL.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SAT_NORMAL = 0;</code>
   */
  public static final int SAT_NORMAL_VALUE = 0;
  /**
   * <code>SAT_COIN_REBUY = 1;</code>
   */
  public static final int SAT_COIN_REBUY_VALUE = 1;


  @Override
  public final int getNumber() {
    // The placeholder's -1 is not a valid type, so this throws for it.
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
  public static PbPayCenter$SubActType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$SubActType forNumber(int value) {
    // Only 0 and 1 are known. Everything else yields null.
    switch (value) {
      case 0: return SAT_NORMAL;
      case 1: return SAT_COIN_REBUY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubActType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$SubActType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubActType>() {
          public PbPayCenter$SubActType findValueByNumber(int number) {
            return PbPayCenter$SubActType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubActTypeVerifier.INSTANCE;
  }

  public static final class SubActTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubActTypeVerifier
        INSTANCE = new SubActTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true only for 0 and 1.
      return PbPayCenter$SubActType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$SubActType(int value) {
    this.value = value;
  }

}
