package com.synomex.protobuf;

/**
 * <p>
 * 充值类型
 * </p>
 */
public enum PbPayCenter$RechargeType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RT_UNDEFINED = 0;</code>
   */
  RT_UNDEFINED(0),
  /**
   * <code>RT_SUBSCRIBE = 1;</code>
   */
  RT_SUBSCRIBE(1),
  /**
   * <code>RT_COIN = 2;</code>
   */
  RT_COIN(2),
  /**
   * <code>RT_DIAMOND = 3;</code>
   */
  RT_DIAMOND(3),
  /**
   * <code>RT_SUBSCRIBE_COIN = 4;</code>
   */
  RT_SUBSCRIBE_COIN(4),
  /**
   * This is the placeholder for numbers outside 0 through 4. Its -1 is never a real recharge type.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RT_UNDEFINED = 0;</code>
   */
  public static final int RT_UNDEFINED_VALUE = 0;
  /**
   * <code>RT_SUBSCRIBE = 1;</code>
   */
  public static final int RT_SUBSCRIBE_VALUE = 1;
  /**
   * <code>RT_COIN = 2;</code>
   */
  public static final int RT_COIN_VALUE = 2;
  /**
   * <code>RT_DIAMOND = 3;</code>
   */
  public static final int RT_DIAMOND_VALUE = 3;
  /**
   * <code>RT_SUBSCRIBE_COIN = 4;</code>
   */
  public static final int RT_SUBSCRIBE_COIN_VALUE = 4;


  @Override
  public final int getNumber() {
    // An unknown recharge type has no number to report, so this throws instead of returning -1.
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
  public static PbPayCenter$RechargeType valueOf(int value) {
    // This returns null for unlisted numbers, as forNumber does.
    return forNumber(value);
  }

  public static PbPayCenter$RechargeType forNumber(int value) {
    // The known range is 0 through 4. A field left unset reads as RT_UNDEFINED, and any other
    // number yields null.
    switch (value) {
      case 0: return RT_UNDEFINED;
      case 1: return RT_SUBSCRIBE;
      case 2: return RT_COIN;
      case 3: return RT_DIAMOND;
      case 4: return RT_SUBSCRIBE_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RechargeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$RechargeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RechargeType>() {
          public PbPayCenter$RechargeType findValueByNumber(int number) {
            return PbPayCenter$RechargeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RechargeTypeVerifier.INSTANCE;
  }

  public static final class RechargeTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RechargeTypeVerifier
        INSTANCE = new RechargeTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true exactly for 0 through 4.
      return PbPayCenter$RechargeType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$RechargeType(int value) {
    this.value = value;
  }

}
