package com.synomex.protobuf;

/**
 * There is no unknown entry, so 0 is CoinDiscount. A field left unset reads as CoinDiscount.
 */
public enum PbPayCenter$LimitDiscountGoodsScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CoinDiscount = 0;</code>
   */
  CoinDiscount(0),
  /**
   * <code>CoinRebuy = 1;</code>
   */
  CoinRebuy(1),
  /**
   * This is the placeholder for unlisted numbers. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CoinDiscount = 0;</code>
   */
  public static final int CoinDiscount_VALUE = 0;
  /**
   * <code>CoinRebuy = 1;</code>
   */
  public static final int CoinRebuy_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // The placeholder's -1 is not a valid number, so asking for it throws.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbPayCenter$LimitDiscountGoodsScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$LimitDiscountGoodsScene forNumber(int value) {
    switch (value) {
      // Only 0 and 1 are known. Every other number, including -1, yields null.
      case 0: return CoinDiscount;
      case 1: return CoinRebuy;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$LimitDiscountGoodsScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$LimitDiscountGoodsScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$LimitDiscountGoodsScene>() {
          public PbPayCenter$LimitDiscountGoodsScene findValueByNumber(int number) {
            return PbPayCenter$LimitDiscountGoodsScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return LimitDiscountGoodsSceneVerifier.INSTANCE;
  }

  public static final class LimitDiscountGoodsSceneVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final LimitDiscountGoodsSceneVerifier
        INSTANCE = new LimitDiscountGoodsSceneVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true exactly when forNumber finds a constant, that is for 0 and 1.
      return PbPayCenter$LimitDiscountGoodsScene.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$LimitDiscountGoodsScene(int value) {
    this.value = value;
  }

}
