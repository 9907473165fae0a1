package com.synomex.protobuf;

/**
 * <p>
 *   货币类型 商品的分类
 * </p>
 */
public enum PbPayCenter$Catagory
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <p>
   *  金币
   * </p>
   *
   * <code>COINS = 0;</code>
   */
  COINS(0),
  /**
   * <p>
   *  钻石
   * </p>
   *
   * <code>DIAMONDS = 1;</code>
   */
  DIAMONDS(1),
  /**
   * <code>SILVER = 2;</code>
   */
  SILVER(2),
  /**
   * <p>
   *  水晶
   * </p>
   *
   * <code>CRYSTAL = 3;</code>
   */
  CRYSTAL(3),
  /**
   * <p>
   * vip
   * </p>
   *
   * <code>VIP = 4;</code>
   */
  VIP(4),
  /**
   * <p>
   * 活动商品
   * </p>
   *
   * <code>ACTIVITY = 5;</code>
   */
  ACTIVITY(5),
  /**
   * <code>BEANS = 6;</code>
   */
  BEANS(6),
  /**
   * <pre>
   * 订阅商品
   * </pre>
   *
   * <code>SUBSCRIBE_VIP = 7;</code>
   */
  SUBSCRIBE_VIP(7),
  /**
   * <code>SUBSCRIBE_COINS = 8;</code>
   */
  SUBSCRIBE_COINS(8),
  /**
   * UNSPECIFIED_CATEGORY shares -1 with UNRECOGNIZED. forNumber(-1) resolves to
   * UNSPECIFIED_CATEGORY, so a -1 read from input counts as a known value, not an unknown one.
   * Being negative, -1 takes a ten-byte varint on the wire.
   */
  UNSPECIFIED_CATEGORY(-1),
  /**
   * This stands for any number forNumber does not list. forNumber never returns it, and it has no
   * number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <p>
   *  金币
   * </p>
   *
   * <code>COINS = 0;</code>
   */
  public static final int COINS_VALUE = 0;
  /**
   * <p>
   *  钻石
   * </p>
   *
   * <code>DIAMONDS = 1;</code>
   */
  public static final int DIAMONDS_VALUE = 1;
  /**
   * <code>SILVER = 2;</code>
   */
  public static final int SILVER_VALUE = 2;
  /**
   * <p>
   *  水晶
   * </p>
   *
   * <code>CRYSTAL = 3;</code>
   */
  public static final int CRYSTAL_VALUE = 3;
  /**
   * <p>
   * vip
   * </p>
   *
   * <code>VIP = 4;</code>
   */
  public static final int VIP_VALUE = 4;
  /**
   * <p>
   * 活动商品
   * </p>
   *
   * <code>ACTIVITY = 5;</code>
   */
  public static final int ACTIVITY_VALUE = 5;
  /**
   * <code>BEANS = 6;</code>
   */
  public static final int BEANS_VALUE = 6;
  /**
   * <pre>
   * 订阅商品
   * </pre>
   *
   * <code>SUBSCRIBE_VIP = 7;</code>
   */
  public static final int SUBSCRIBE_VIP_VALUE = 7;
  /**
   * <code>SUBSCRIBE_COINS = 8;</code>
   */
  public static final int SUBSCRIBE_COINS_VALUE = 8;
  /**
   * This is the only negative number the enum accepts. A field left unset still reads as COINS,
   * the 0 entry, not as this one.
   */
  public static final int UNSPECIFIED_CATEGORY_VALUE = -1;


  @Override
  public final int getNumber() {
    // UNSPECIFIED_CATEGORY also holds -1 but passes this check, so only the unknown placeholder
    // throws.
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
  public static PbPayCenter$Catagory valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$Catagory forNumber(int value) {
    // The known range is -1 through 8. Any other number, such as 9 or -2, yields null.
    switch (value) {
      case -1: return UNSPECIFIED_CATEGORY;
      case 0: return COINS;
      case 1: return DIAMONDS;
      case 2: return SILVER;
      case 3: return CRYSTAL;
      case 4: return VIP;
      case 5: return ACTIVITY;
      case 6: return BEANS;
      case 7: return SUBSCRIBE_VIP;
      case 8: return SUBSCRIBE_COINS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$Catagory>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$Catagory> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$Catagory>() {
          public PbPayCenter$Catagory findValueByNumber(int number) {
            return PbPayCenter$Catagory.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return CatagoryVerifier.INSTANCE;
  }

  public static final class CatagoryVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final CatagoryVerifier
        INSTANCE = new CatagoryVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for -1 through 8 only, so -1 is in range here, unlike in the other enums
      // of this package.
      return PbPayCenter$Catagory.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$Catagory(int value) {
    this.value = value;
  }

}
