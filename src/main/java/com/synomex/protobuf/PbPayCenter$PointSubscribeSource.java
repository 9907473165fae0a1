package com.synomex.protobuf;

/**
 * <pre>
 * 订阅渠道来源
 * </pre>
 */
public enum PbPayCenter$PointSubscribeSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PSS_UNKNOWN = 0;</code>
   */
  PSS_UNKNOWN(0),
  /**
   * <code>PSS_STAY = 1;</code>
   */
  PSS_STAY(1),
  /**
   * <code>PSS_COIN = 2;</code>
   */
  PSS_COIN(2),
  /**
   * <code>PSS_YEAR_FIRST_PAY = 3;</code>
   */
  PSS_YEAR_FIRST_PAY(3),
  /**
   * <pre>
   * 金币重解锁订阅弹窗
   * </pre>
   *
   * <code>PSS_COIN_REBUY = 4;</code>
   */
  PSS_COIN_REBUY(4),
  /**
   * This stands for any number outside 0 through 4. It is never produced by forNumber, and
   * getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PSS_UNKNOWN = 0;</code>
   */
  public static final int PSS_UNKNOWN_VALUE = 0;
  /**
   * <code>PSS_STAY = 1;</code>
   */
  public static final int PSS_STAY_VALUE = 1;
  /**
   * <code>PSS_COIN = 2;</code>
   */
  public static final int PSS_COIN_VALUE = 2;
  /**
   * <code>PSS_YEAR_FIRST_PAY = 3;</code>
   */
  public static final int PSS_YEAR_FIRST_PAY_VALUE = 3;
  /**
   * <pre>
   * 金币重解锁订阅弹窗
   * </pre>
   *
   * <code>PSS_COIN_REBUY = 4;</code>
   */
  public static final int PSS_COIN_REBUY_VALUE = 4;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Reading the -1 of the unknown placeholder would pass it off as a real source, so this
      // throws instead.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbPayCenter$PointSubscribeSource valueOf(int value) {
    // Like forNumber, this gives null rather than throwing for a number with no constant.
    return forNumber(value);
  }

  public static PbPayCenter$PointSubscribeSource forNumber(int value) {
    // The known range is 0 through 4. A field left unset reads as PSS_UNKNOWN, and 5 or any
    // negative number yields null.
    switch (value) {
      case 0: return PSS_UNKNOWN;
      case 1: return PSS_STAY;
      case 2: return PSS_COIN;
      case 3: return PSS_YEAR_FIRST_PAY;
      case 4: return PSS_COIN_REBUY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$PointSubscribeSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$PointSubscribeSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$PointSubscribeSource>() {
          public PbPayCenter$PointSubscribeSource findValueByNumber(int number) {
            return PbPayCenter$PointSubscribeSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PointSubscribeSourceVerifier.INSTANCE;
  }

  public static final class PointSubscribeSourceVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final PointSubscribeSourceVerifier
        INSTANCE = new PointSubscribeSourceVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0 through 4 and false for everything else.
      return PbPayCenter$PointSubscribeSource.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$PointSubscribeSource(int value) {
    this.value = value;
  }

}
