package com.synomex.protobuf;

/**
 * <p>
 * 订阅时长类型
 * </p>
 */
public enum PbPayCenter$SubscribeDurType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SDT_UNKNOWN = 0;</code>
   */
  SDT_UNKNOWN(0),
  /**
   * <pre>
   * 周
   * </pre>
   *
   * <code>SDT_WEEK = 1;</code>
   */
  SDT_WEEK(1),
  /**
   * <pre>
   * 月
   * </pre>
   *
   * <code>SDT_MONTH = 2;</code>
   */
  SDT_MONTH(2),
  /**
   * <pre>
   * 年
   * </pre>
   *
   * <code>SDT_YEAR = 3;</code>
   */
  SDT_YEAR(3),
  /**
   * This stands for numbers outside 0 through 3. Its -1 is never a valid duration.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SDT_UNKNOWN = 0;</code>
   */
  public static final int SDT_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 周
   * </pre>
   *
   * <code>SDT_WEEK = 1;</code>
   */
  public static final int SDT_WEEK_VALUE = 1;
  /**
   * <pre>
   * 月
   * </pre>
   *
   * <code>SDT_MONTH = 2;</code>
   */
  public static final int SDT_MONTH_VALUE = 2;
  /**
   * <pre>
   * 年
   * </pre>
   *
   * <code>SDT_YEAR = 3;</code>
   */
  public static final int SDT_YEAR_VALUE = 3;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // The placeholder has no real number, so asking for it throws rather than returning -1.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbPayCenter$SubscribeDurType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$SubscribeDurType forNumber(int value) {
    // The known range is 0 through 3. A field left unset reads as SDT_UNKNOWN, and any other
    // number yields null.
    switch (value) {
      case 0: return SDT_UNKNOWN;
      case 1: return SDT_WEEK;
      case 2: return SDT_MONTH;
      case 3: return SDT_YEAR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeDurType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$SubscribeDurType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$SubscribeDurType>() {
          public PbPayCenter$SubscribeDurType findValueByNumber(int number) {
            return PbPayCenter$SubscribeDurType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeDurTypeVerifier.INSTANCE;
  }

  public static final class SubscribeDurTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeDurTypeVerifier
        INSTANCE = new SubscribeDurTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true only for 0 through 3, matching forNumber.
      return PbPayCenter$SubscribeDurType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$SubscribeDurType(int value) {
    this.value = value;
  }

}
