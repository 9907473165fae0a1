package com.synomex.protobuf;

/**
 * <p>
 * 用户充值信息类型
 * </p>
 */
public enum PbPayCenter$RechargeDataType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RDT_EXIST = 0;</code>
   */
  RDT_EXIST(0),
  /**
   * <code>RDT_LAST = 1;</code>
   */
  RDT_LAST(1),
  /**
   * <code>RDT_TOTAL_PAY = 2;</code>
   */
  RDT_TOTAL_PAY(2),
  /**
   * <code>RDT_PERIOD_TYPE = 3;</code>
   */
  RDT_PERIOD_TYPE(3),
  /**
   * This stands in for numbers outside 0 through 3. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RDT_EXIST = 0;</code>
   */
  public static final int RDT_EXIST_VALUE = 0;
  /**
   * <code>RDT_LAST = 1;</code>
   */
  public static final int RDT_LAST_VALUE = 1;
  /**
   * <code>RDT_TOTAL_PAY = 2;</code>
   */
  public static final int RDT_TOTAL_PAY_VALUE = 2;
  /**
   * <code>RDT_PERIOD_TYPE = 3;</code>
   */
  public static final int RDT_PERIOD_TYPE_VALUE = 3;


  @Override
  public final int getNumber() {
    // The placeholder's -1 is not a valid type, so asking for its number throws.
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
  public static PbPayCenter$RechargeDataType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$RechargeDataType forNumber(int value) {
    // There is no unknown entry, so 0 is RDT_EXIST and a field left unset reads as RDT_EXIST.
    // Numbers above 3, or negative numbers, give null.
    switch (value) {
      case 0: return RDT_EXIST;
      case 1: return RDT_LAST;
      case 2: return RDT_TOTAL_PAY;
      case 3: return RDT_PERIOD_TYPE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RechargeDataType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$RechargeDataType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RechargeDataType>() {
          public PbPayCenter$RechargeDataType findValueByNumber(int number) {
            return PbPayCenter$RechargeDataType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RechargeDataTypeVerifier.INSTANCE;
  }

  public static final class RechargeDataTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RechargeDataTypeVerifier
        INSTANCE = new RechargeDataTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true only for 0 through 3, the same set forNumber accepts.
      return PbPayCenter$RechargeDataType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$RechargeDataType(int value) {
    this.value = value;
  }

}
