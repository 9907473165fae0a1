package com.synomex.protobuf;

/**
 * <p>
 * 订阅折扣类型
 * </p>
 */
public enum PbPayCenter$SubscribeDiscountType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 无折扣
   * </pre>
   *
   * <code>SDT_NONE = 0;</code>
   */
  SDT_NONE(0),
  /**
   * <pre>
   * 周费首购
   * </pre>
   *
   * <code>SDT_WEEK_FIRST_SUB = 1;</code>
   */
  SDT_WEEK_FIRST_SUB(1),
  /**
   * <pre>
   *  A 周费挽留
   * </pre>
   *
   * <code>SDT_WEEK_CALLBACK_A = 2;</code>
   */
  SDT_WEEK_CALLBACK_A(2),
  /**
   * <pre>
   *  B 周费挽留
   * </pre>
   *
   * <code>SDT_WEEK_CALLBACK_B = 3;</code>
   */
  SDT_WEEK_CALLBACK_B(3),
  /**
   * This is the placeholder for numbers outside 0 through 3. It is distinct from SDT_NONE, which
   * is the real 0 value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 无折扣
   * </pre>
   *
   * <code>SDT_NONE = 0;</code>
   */
  public static final int SDT_NONE_VALUE = 0;
  /**
   * <pre>
   * 周费首购
   * </pre>
   *
   * <code>SDT_WEEK_FIRST_SUB = 1;</code>
   */
  public static final int SDT_WEEK_FIRST_SUB_VALUE = 1;
  /**
   * <pre>
   *  A 周费挽留
   * </pre>
   *
   * <code>SDT_WEEK_CALLBACK_A = 2;</code>
   */
  public static final int SDT_WEEK_CALLBACK_A_VALUE = 2;
  /**
   * <pre>
   *  B 周费挽留
   * </pre>
   *
   * <code>SDT_WEEK_CALLBACK_B = 3;</code>
   */
  public static final int SDT_WEEK_CALLBACK_B_VALUE = 3;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Only the unknown placeholder throws. SDT_NONE returns 0 like any other listed value.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbPayCenter$SubscribeDiscountType valueOf(int value) {
    // This returns null rather than throwing for a number with no constant.
    return forNumber(value);
  }

  public static PbPayCenter$SubscribeDiscountType forNumber(int value) {
    // The known range is 0 through 3. A field left unset reads as SDT_NONE, meaning no discount,
    // and 4 or any negative number yields null.
    switch (value) {
      case 0: return SDT_NONE;
      case 1: return SDT_WEEK_FIRST_SUB;
      case 2: return SDT_WEEK_CALLBACK_A;
      case 3: return SDT_WEEK_CALLBACK_B;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeDiscountType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$SubscribeDiscountType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeDiscountType>() {
          public PbPayCenter$SubscribeDiscountType findValueByNumber(int number) {
            return PbPayCenter$SubscribeDiscountType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeDiscountTypeVerifier.INSTANCE;
  }

  public static final class SubscribeDiscountTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeDiscountTypeVerifier
        INSTANCE = new SubscribeDiscountTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0 through 3 and false otherwise.
      return PbPayCenter$SubscribeDiscountType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$SubscribeDiscountType(int value) {
    this.value = value;
  }

}
