package com.synomex.protobuf;

/**
 * <p>
 * 商品类型
 * </p>
 */
public enum PbPayCenter$ProductType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PT_UNKNOWN = 0;</code>
   */
  PT_UNKNOWN(0),
  /**
   * <code>PT_VIP = 1;</code>
   */
  PT_VIP(1),
  /**
   * <code>PT_COIN = 2;</code>
   */
  PT_COIN(2),
  /**
   * This is the placeholder for numbers other than 0, 1 and 2. Its -1 is not a real type.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PT_UNKNOWN = 0;</code>
   */
  public static final int PT_UNKNOWN_VALUE = 0;
  /**
   * <code>PT_VIP = 1;</code>
   */
  public static final int PT_VIP_VALUE = 1;
  /**
   * <code>PT_COIN = 2;</code>
   */
  public static final int PT_COIN_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only the placeholder throws here. Every listed type returns its own number.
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
  public static PbPayCenter$ProductType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$ProductType forNumber(int value) {
    // Only 0, 1 and 2 are known. A field left unset reads as PT_UNKNOWN, and any other number
    // gives null.
    switch (value) {
      case 0: return PT_UNKNOWN;
      case 1: return PT_VIP;
      case 2: return PT_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$ProductType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$ProductType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$ProductType>() {
          public PbPayCenter$ProductType findValueByNumber(int number) {
            return PbPayCenter$ProductType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ProductTypeVerifier.INSTANCE;
  }

  public static final class ProductTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final ProductTypeVerifier
        INSTANCE = new ProductTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0 through 2 only.
      return PbPayCenter$ProductType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$ProductType(int value) {
    this.value = value;
  }

}
