package com.synomex.protobuf;

/**
 * <pre>
 * 来源
 * </pre>
 */
public enum PbPayCenter$GetGoodsListSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOURCE_TYPE_UNKNOWN = 0;</code>
   */
  SOURCE_TYPE_UNKNOWN(0),
  /**
   * <code>SOURCE_TYPE_PAY_WALL = 1;</code>
   */
  SOURCE_TYPE_PAY_WALL(1),
  /**
   * <code>SOURCE_TYPE_WALLET = 2;</code>
   */
  SOURCE_TYPE_WALLET(2),
  /**
   * <code>SOURCE_TYPE_VIP_LIST = 3;</code>
   */
  SOURCE_TYPE_VIP_LIST(3),
  /**
   * <code>SOURCE_TYPE_H5_ACTIVITY = 4;</code>
   */
  SOURCE_TYPE_H5_ACTIVITY(4),
  /**
   * This stands in for any number outside 0 through 4. Its -1 is never a real value, and forNumber
   * never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOURCE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int SOURCE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>SOURCE_TYPE_PAY_WALL = 1;</code>
   */
  public static final int SOURCE_TYPE_PAY_WALL_VALUE = 1;
  /**
   * <code>SOURCE_TYPE_WALLET = 2;</code>
   */
  public static final int SOURCE_TYPE_WALLET_VALUE = 2;
  /**
   * <code>SOURCE_TYPE_VIP_LIST = 3;</code>
   */
  public static final int SOURCE_TYPE_VIP_LIST_VALUE = 3;
  /**
   * <code>SOURCE_TYPE_H5_ACTIVITY = 4;</code>
   */
  public static final int SOURCE_TYPE_H5_ACTIVITY_VALUE = 4;


  @Override
  public final int getNumber() {
    // The unknown placeholder has no number to give back, so this throws rather than returning -1.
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
  public static PbPayCenter$GetGoodsListSource valueOf(int value) {
    // This returns null for unlisted numbers. The implicit valueOf(String) throws instead.
    return forNumber(value);
  }

  public static PbPayCenter$GetGoodsListSource forNumber(int value) {
    // Numbers 0 through 4 are the whole range. A field left unset reads as 0, SOURCE_TYPE_UNKNOWN.
    // Any number above 4, or any negative number, gives null.
    switch (value) {
      case 0: return SOURCE_TYPE_UNKNOWN;
      case 1: return SOURCE_TYPE_PAY_WALL;
      case 2: return SOURCE_TYPE_WALLET;
      case 3: return SOURCE_TYPE_VIP_LIST;
      case 4: return SOURCE_TYPE_H5_ACTIVITY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$GetGoodsListSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$GetGoodsListSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$GetGoodsListSource>() {
          // A null here means the number read is not one of the listed sources.
          public PbPayCenter$GetGoodsListSource findValueByNumber(int number) {
            return PbPayCenter$GetGoodsListSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return GetGoodsListSourceVerifier.INSTANCE;
  }

  public static final class GetGoodsListSourceVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final GetGoodsListSourceVerifier
        INSTANCE = new GetGoodsListSourceVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true only for 0 through 4.
      return PbPayCenter$GetGoodsListSource.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$GetGoodsListSource(int value) {
    this.value = value;
  }

}
