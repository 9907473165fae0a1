/*
 * Integer-coded enumerations for a pay center, each nested in the holder PbPayCenter and each
 * implementing protobuf's lite EnumLite interface. Every enum follows the same pattern: each
 * constant keeps its wire number in a private final field, and getNumber returns it. forNumber
 * maps a number back to a constant through a switch and returns null for any number it does not
 * list; the deprecated valueOf(int) simply calls it. A per-enum value map and a singleton verifier
 * both go through forNumber, so that switch alone decides which numbers count as known. Each enum
 * also has an UNRECOGNIZED constant whose getNumber throws.
 */
package com.synomex.protobuf;

/**
 * Serves only as a namespace for the enums below. It is final and has a private constructor, so it
 * can be neither subclassed nor instantiated.
 */
public final class PbPayCenter {
    /**
     * Private so that no instance is ever created; every member used from outside is a static
     * nested enum.
     */
    private PbPayCenter() {
    }

/**
 * <p>
 *   货币类型 商品的分类
 * </p>
 */
public enum Catagory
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
   * Shares the number -1 with UNRECOGNIZED. Because forNumber maps -1 to this constant, a -1 read
   * back through forNumber always comes out as UNSPECIFIED_CATEGORY, never as UNRECOGNIZED.
   */
  UNSPECIFIED_CATEGORY(-1),
  /**
   * Reached only by naming it directly, since forNumber has no case that returns it. Its getNumber
   * throws rather than returning the -1 passed to the constructor.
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
   * Like the other _VALUE fields, this is a compile-time int constant, so callers can use it as a
   * case label in a switch over raw numbers, where the enum constants themselves cannot be used.
   * Its -1 matches the forNumber case that yields UNSPECIFIED_CATEGORY.
   */
  public static final int UNSPECIFIED_CATEGORY_VALUE = -1;


  /**
   * Returns the number the constant was built with. For example, SUBSCRIBE_VIP gives 7 and
   * UNSPECIFIED_CATEGORY gives -1.
   */
  @Override
  public final int getNumber() {
    // UNRECOGNIZED is checked by identity, because its stored -1 is not a number that belongs to
    // it. Without this check it would report -1 and be indistinguishable from
    // UNSPECIFIED_CATEGORY. Any caller holding UNRECOGNIZED must not call getNumber.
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
  public static PbPayCenter.Catagory valueOf(int value) {
    // Kept only as an alias for callers of the older name; behaviour, including the null result
    // for unknown numbers, is exactly that of forNumber.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant. Trace: forNumber(3) returns CRYSTAL, forNumber(8) returns
   * SUBSCRIBE_COINS, and forNumber(9) falls to the default and returns null. Callers must check
   * for null before using the result.
   */
  public static PbPayCenter.Catagory forNumber(int value) {
    switch (value) {
      // This -1 case is what makes UNSPECIFIED_CATEGORY, not UNRECOGNIZED, the round-trip result
      // for -1.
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
      // Any number outside -1..8 lands here. That includes negatives below -1 and every value
      // above 8.
      default: return null;
    }
  }

  /**
   * Hands out the shared lookup object that protobuf code uses to turn numbers into Catagory
   * constants.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.Catagory>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single stateless instance. It is built once during class initialization, after the constants
   * exist, and simply forwards to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.Catagory> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.Catagory>() {
          // Returns null for unknown numbers, exactly as forNumber does, since it adds no logic of
          // its own.
          public PbPayCenter.Catagory findValueByNumber(int number) {
            return PbPayCenter.Catagory.forNumber(number);
          }
        };

  /**
   * Returns the shared verifier, so range checks stay in line with forNumber's switch.
   */
  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return CatagoryVerifier.INSTANCE;
  }

  /**
   * Answers whether a raw number is one Catagory knows. It holds no state, so the one INSTANCE can
   * be shared freely.
   */
  public static final class CatagoryVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    /**
     * Eagerly created singleton; callers obtain it through internalGetVerifier.
     */
    public static final CatagoryVerifier
        INSTANCE = new CatagoryVerifier();
    /**
     * True for each number from -1 through 8 and false otherwise. For example, isInRange(-1) is
     * true because of the UNSPECIFIED_CATEGORY case, and isInRange(9) is false.
     */
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.Catagory.forNumber(number) != null;
    }
  };

  /**
   * Set once per constant by the constructor and read only by getNumber.
   */
  private final int value;

  /**
   * Enum constructors are implicitly private, so the only Catagory instances are the constants
   * listed above.
   */
  private Catagory(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 支付渠道下支付方式分类
 * </p>
 */
public enum ChannelMethodTag
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <p>
   * 未知
   * </p>
   *
   * <code>CMT_UNKNOWN = 0;</code>
   */
  CMT_UNKNOWN(0),
  /**
   * <p>
   * 最佳报价
   * </p>
   *
   * <code>CMT_BEST_OFFER = 1;</code>
   */
  CMT_BEST_OFFER(1),
  /**
   * forNumber never returns this, because -1 has no case in its switch; getNumber on it throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <p>
   * 未知
   * </p>
   *
   * <code>CMT_UNKNOWN = 0;</code>
   */
  public static final int CMT_UNKNOWN_VALUE = 0;
  /**
   * <p>
   * 最佳报价
   * </p>
   *
   * <code>CMT_BEST_OFFER = 1;</code>
   */
  public static final int CMT_BEST_OFFER_VALUE = 1;


  /**
   * Returns 0 for CMT_UNKNOWN and 1 for CMT_BEST_OFFER. It throws for UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
    // An identity check against the sentinel keeps its placeholder -1 from leaking out as if it
    // were a real number.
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
  public static PbPayCenter.ChannelMethodTag valueOf(int value) {
    // Equivalent to forNumber, kept for callers that still use the older name.
    return forNumber(value);
  }

  /**
   * Only 0 and 1 are known. Trace: forNumber(1) gives CMT_BEST_OFFER, while forNumber(2) and
   * forNumber(-1) both give null.
   */
  public static PbPayCenter.ChannelMethodTag forNumber(int value) {
    switch (value) {
      case 0: return CMT_UNKNOWN;
      case 1: return CMT_BEST_OFFER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.ChannelMethodTag>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless forwarder to forNumber, created once when the enum class initializes.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.ChannelMethodTag> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.ChannelMethodTag>() {
          public PbPayCenter.ChannelMethodTag findValueByNumber(int number) {
            return PbPayCenter.ChannelMethodTag.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ChannelMethodTagVerifier.INSTANCE;
  }

  /**
   * Range check backed by forNumber, so it accepts exactly 0 and 1.
   */
  public static final class ChannelMethodTagVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final ChannelMethodTagVerifier
        INSTANCE = new ChannelMethodTagVerifier();
    @Override
    public final boolean isInRange(int number) {
      // Non-null means known. isInRange(1) is true; isInRange(2) is false.
      return PbPayCenter.ChannelMethodTag.forNumber(number) != null;
    }
  };

  /**
   * Wire number captured at construction; getNumber is its only reader.
   */
  private final int value;

  private ChannelMethodTag(int value) {
    this.value = value;
  }

}

/**
 * <pre>
 * 来源
 * </pre>
 */
public enum GetGoodsListSource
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
   * Not returned by forNumber for any input, because -1 falls to the default case.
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


  /**
   * Returns the source number, from 0 for SOURCE_TYPE_UNKNOWN to 4 for SOURCE_TYPE_H5_ACTIVITY. It
   * throws for UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.GetGoodsListSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Known numbers run without gaps from 0 to 4. Trace: forNumber(2) gives SOURCE_TYPE_WALLET;
   * forNumber(5) gives null.
   */
  public static PbPayCenter.GetGoodsListSource forNumber(int value) {
    switch (value) {
      case 0: return SOURCE_TYPE_UNKNOWN;
      case 1: return SOURCE_TYPE_PAY_WALL;
      case 2: return SOURCE_TYPE_WALLET;
      case 3: return SOURCE_TYPE_VIP_LIST;
      case 4: return SOURCE_TYPE_H5_ACTIVITY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.GetGoodsListSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map that resolves numbers to GetGoodsListSource by calling forNumber, so it never
   * disagrees with that switch.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.GetGoodsListSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.GetGoodsListSource>() {
          public PbPayCenter.GetGoodsListSource findValueByNumber(int number) {
            return PbPayCenter.GetGoodsListSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return GetGoodsListSourceVerifier.INSTANCE;
  }

  /**
   * Accepts exactly the numbers 0 through 4, because it defers to forNumber.
   */
  public static final class GetGoodsListSourceVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final GetGoodsListSourceVerifier
        INSTANCE = new GetGoodsListSourceVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.GetGoodsListSource.forNumber(number) != null;
    }
  };

  /**
   * Holds the number supplied in each constant's declaration.
   */
  private final int value;

  private GetGoodsListSource(int value) {
    this.value = value;
  }

}

/**
 * Maps two scenes to 0 and 1, with the same lookup, map and verifier members as the other enums.
 * Its constant names are mixed case, so the matching int fields are CoinDiscount_VALUE and
 * CoinRebuy_VALUE.
 */
public enum LimitDiscountGoodsScene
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
   * Sentinel with no forNumber case; calling getNumber on it throws.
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


  /**
   * Returns 0 for CoinDiscount and 1 for CoinRebuy.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.LimitDiscountGoodsScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(0) gives CoinDiscount and forNumber(1) gives CoinRebuy; any other number
   * gives null.
   */
  public static PbPayCenter.LimitDiscountGoodsScene forNumber(int value) {
    switch (value) {
      case 0: return CoinDiscount;
      case 1: return CoinRebuy;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.LimitDiscountGoodsScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once at class initialization and forwards every lookup to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.LimitDiscountGoodsScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.LimitDiscountGoodsScene>() {
          public PbPayCenter.LimitDiscountGoodsScene findValueByNumber(int number) {
            return PbPayCenter.LimitDiscountGoodsScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return LimitDiscountGoodsSceneVerifier.INSTANCE;
  }

  /**
   * isInRange holds only for 0 and 1.
   */
  public static final class LimitDiscountGoodsSceneVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final LimitDiscountGoodsSceneVerifier
        INSTANCE = new LimitDiscountGoodsSceneVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.LimitDiscountGoodsScene.forNumber(number) != null;
    }
  };

  /**
   * Immutable per-constant wire number.
   */
  private final int value;

  private LimitDiscountGoodsScene(int value) {
    this.value = value;
  }

}

/**
 * <pre>
 * 订阅渠道来源
 * </pre>
 */
public enum PointSubscribeSource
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
   * Has no case in forNumber, so a caller can reach it only by naming it.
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


  /**
   * Returns 0 through 4 for the five sources. It throws only for UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.PointSubscribeSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Contiguous range 0..4. Trace: forNumber(4) gives PSS_COIN_REBUY; forNumber(5) gives null.
   */
  public static PbPayCenter.PointSubscribeSource forNumber(int value) {
    switch (value) {
      case 0: return PSS_UNKNOWN;
      case 1: return PSS_STAY;
      case 2: return PSS_COIN;
      case 3: return PSS_YEAR_FIRST_PAY;
      case 4: return PSS_COIN_REBUY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.PointSubscribeSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup object that protobuf code can use to resolve PointSubscribeSource numbers; it adds
   * nothing beyond forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.PointSubscribeSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.PointSubscribeSource>() {
          public PbPayCenter.PointSubscribeSource findValueByNumber(int number) {
            return PbPayCenter.PointSubscribeSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PointSubscribeSourceVerifier.INSTANCE;
  }

  /**
   * Stateless range check; isInRange(3) is true, and isInRange(-1) is false because no case maps
   * -1.
   */
  public static final class PointSubscribeSourceVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final PointSubscribeSourceVerifier
        INSTANCE = new PointSubscribeSourceVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.PointSubscribeSource.forNumber(number) != null;
    }
  };

  /**
   * Stores the number passed to the constructor for getNumber.
   */
  private final int value;

  private PointSubscribeSource(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 商品类型
 * </p>
 */
public enum ProductType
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
   * Like the other sentinels, it is never produced by forNumber.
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


  /**
   * Returns 0, 1 or 2 for PT_UNKNOWN, PT_VIP and PT_COIN.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.ProductType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(2) gives PT_COIN; forNumber(3) gives null, so a caller that reads an unlisted
   * product type gets no constant at all.
   */
  public static PbPayCenter.ProductType forNumber(int value) {
    switch (value) {
      case 0: return PT_UNKNOWN;
      case 1: return PT_VIP;
      case 2: return PT_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.ProductType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared, stateless and defined entirely by forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.ProductType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.ProductType>() {
          public PbPayCenter.ProductType findValueByNumber(int number) {
            return PbPayCenter.ProductType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return ProductTypeVerifier.INSTANCE;
  }

  /**
   * True for 0, 1 and 2 only.
   */
  public static final class ProductTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final ProductTypeVerifier
        INSTANCE = new ProductTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.ProductType.forNumber(number) != null;
    }
  };

  /**
   * Final, so a constant's number cannot change after class initialization.
   */
  private final int value;

  private ProductType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 用户充值信息类型
 * </p>
 */
public enum RechargeDataType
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
   * forNumber has no case for -1, so this sentinel is never returned by a lookup.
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


  /**
   * Returns 0 through 3 for the four recharge data kinds. It throws for UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.RechargeDataType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(0) gives RDT_EXIST and forNumber(3) gives RDT_PERIOD_TYPE, while forNumber(4)
   * gives null.
   */
  public static PbPayCenter.RechargeDataType forNumber(int value) {
    switch (value) {
      case 0: return RDT_EXIST;
      case 1: return RDT_LAST;
      case 2: return RDT_TOTAL_PAY;
      case 3: return RDT_PERIOD_TYPE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RechargeDataType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Forwards to forNumber and is initialized after the constants it returns.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.RechargeDataType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RechargeDataType>() {
          public PbPayCenter.RechargeDataType findValueByNumber(int number) {
            return PbPayCenter.RechargeDataType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RechargeDataTypeVerifier.INSTANCE;
  }

  /**
   * Accepts 0..3, matching the forNumber switch exactly.
   */
  public static final class RechargeDataTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RechargeDataTypeVerifier
        INSTANCE = new RechargeDataTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.RechargeDataType.forNumber(number) != null;
    }
  };

  /**
   * The number each RechargeDataType constant was declared with.
   */
  private final int value;

  private RechargeDataType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 充值类型
 * </p>
 */
public enum RechargeType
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
   * Sentinel with a throwing getNumber; no numeric lookup yields it.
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


  /**
   * Returns 0 for RT_UNDEFINED up to 4 for RT_SUBSCRIBE_COIN.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.RechargeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Contiguous range 0..4. Trace: forNumber(3) gives RT_DIAMOND; forNumber(7) gives null.
   */
  public static PbPayCenter.RechargeType forNumber(int value) {
    switch (value) {
      case 0: return RT_UNDEFINED;
      case 1: return RT_SUBSCRIBE;
      case 2: return RT_COIN;
      case 3: return RT_DIAMOND;
      case 4: return RT_SUBSCRIBE_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RechargeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared map per enum, with no state beyond its link to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.RechargeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RechargeType>() {
          public PbPayCenter.RechargeType findValueByNumber(int number) {
            return PbPayCenter.RechargeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RechargeTypeVerifier.INSTANCE;
  }

  /**
   * isInRange(4) is true and isInRange(5) is false, because it only tests forNumber's result for
   * null.
   */
  public static final class RechargeTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RechargeTypeVerifier
        INSTANCE = new RechargeTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.RechargeType.forNumber(number) != null;
    }
  };

  /**
   * Read by getNumber and never reassigned.
   */
  private final int value;

  private RechargeType(int value) {
    this.value = value;
  }

}

/**
 * Integer codes for coin-reward kinds, numbered 0..2, with the same forNumber, value map and
 * verifier machinery as the other enums.
 */
public enum RewardCoinType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>REWARD_TYPE_UNKNOWN = 0;</code>
   */
  REWARD_TYPE_UNKNOWN(0),
  /**
   * <code>REWARD_TYPE_SHARE = 1;</code>
   */
  REWARD_TYPE_SHARE(1),
  /**
   * <code>REWARD_TYPE_BIND = 2;</code>
   */
  REWARD_TYPE_BIND(2),
  /**
   * Not reachable through forNumber; calling getNumber on it throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>REWARD_TYPE_UNKNOWN = 0;</code>
   */
  public static final int REWARD_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>REWARD_TYPE_SHARE = 1;</code>
   */
  public static final int REWARD_TYPE_SHARE_VALUE = 1;
  /**
   * <code>REWARD_TYPE_BIND = 2;</code>
   */
  public static final int REWARD_TYPE_BIND_VALUE = 2;


  /**
   * Returns 0, 1 or 2. The identity check below keeps UNRECOGNIZED from reporting -1.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.RewardCoinType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(1) gives REWARD_TYPE_SHARE; any number other than 0, 1 or 2 gives null.
   */
  public static PbPayCenter.RewardCoinType forNumber(int value) {
    switch (value) {
      case 0: return REWARD_TYPE_UNKNOWN;
      case 1: return REWARD_TYPE_SHARE;
      case 2: return REWARD_TYPE_BIND;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RewardCoinType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Forwards lookups to forNumber, so null comes back for unknown numbers here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.RewardCoinType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.RewardCoinType>() {
          public PbPayCenter.RewardCoinType findValueByNumber(int number) {
            return PbPayCenter.RewardCoinType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RewardCoinTypeVerifier.INSTANCE;
  }

  /**
   * Singleton check backed by forNumber: true for 0..2.
   */
  public static final class RewardCoinTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RewardCoinTypeVerifier
        INSTANCE = new RewardCoinTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.RewardCoinType.forNumber(number) != null;
    }
  };

  /**
   * Per-constant wire number, fixed at construction.
   */
  private final int value;

  private RewardCoinType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 订阅活动类型
 * </p>
 */
public enum SubActType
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
   * Sentinel outside the forNumber switch; its getNumber throws.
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


  /**
   * Returns 0 for SAT_NORMAL and 1 for SAT_COIN_REBUY.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.SubActType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only two known numbers. Trace: forNumber(1) gives SAT_COIN_REBUY; forNumber(2) gives null.
   */
  public static PbPayCenter.SubActType forNumber(int value) {
    switch (value) {
      case 0: return SAT_NORMAL;
      case 1: return SAT_COIN_REBUY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubActType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless map instance, shared by every caller of internalGetValueMap.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.SubActType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubActType>() {
          public PbPayCenter.SubActType findValueByNumber(int number) {
            return PbPayCenter.SubActType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubActTypeVerifier.INSTANCE;
  }

  /**
   * Accepts only 0 and 1.
   */
  public static final class SubActTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubActTypeVerifier
        INSTANCE = new SubActTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.SubActType.forNumber(number) != null;
    }
  };

  /**
   * Stored wire number used by getNumber.
   */
  private final int value;

  private SubActType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 订阅活动渠道
 * </p>
 */
public enum SubscribeChannelType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SCT_UNKNOWN = 0;</code>
   */
  SCT_UNKNOWN(0),
  /**
   * <code>SCT_OFFICIAL = 1;</code>
   */
  SCT_OFFICIAL(1),
  /**
   * <code>SCT_THIRD = 2;</code>
   */
  SCT_THIRD(2),
  /**
   * Never produced by forNumber, since -1 is not a listed case.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SCT_UNKNOWN = 0;</code>
   */
  public static final int SCT_UNKNOWN_VALUE = 0;
  /**
   * <code>SCT_OFFICIAL = 1;</code>
   */
  public static final int SCT_OFFICIAL_VALUE = 1;
  /**
   * <code>SCT_THIRD = 2;</code>
   */
  public static final int SCT_THIRD_VALUE = 2;


  /**
   * Returns 0, 1 or 2 for the unknown, official and third channel kinds. It throws for
   * UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.SubscribeChannelType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(2) gives SCT_THIRD; forNumber(3) gives null.
   */
  public static PbPayCenter.SubscribeChannelType forNumber(int value) {
    switch (value) {
      case 0: return SCT_UNKNOWN;
      case 1: return SCT_OFFICIAL;
      case 2: return SCT_THIRD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeChannelType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Resolves numbers through forNumber and is created once at class initialization.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.SubscribeChannelType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeChannelType>() {
          public PbPayCenter.SubscribeChannelType findValueByNumber(int number) {
            return PbPayCenter.SubscribeChannelType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeChannelTypeVerifier.INSTANCE;
  }

  /**
   * isInRange is true for 0..2 and false for everything else, negatives included.
   */
  public static final class SubscribeChannelTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeChannelTypeVerifier
        INSTANCE = new SubscribeChannelTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.SubscribeChannelType.forNumber(number) != null;
    }
  };

  /**
   * Fixed wire number of each SubscribeChannelType constant.
   */
  private final int value;

  private SubscribeChannelType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 订阅折扣类型
 * </p>
 */
public enum SubscribeDiscountType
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
   * Sentinel; forNumber has no case returning it.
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


  /**
   * Returns 0 through 3. SDT_NONE is the 0 entry, so a default-valued number maps to it.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.SubscribeDiscountType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(2) gives SDT_WEEK_CALLBACK_A and forNumber(3) gives SDT_WEEK_CALLBACK_B;
   * forNumber(4) gives null.
   */
  public static PbPayCenter.SubscribeDiscountType forNumber(int value) {
    switch (value) {
      case 0: return SDT_NONE;
      case 1: return SDT_WEEK_FIRST_SUB;
      case 2: return SDT_WEEK_CALLBACK_A;
      case 3: return SDT_WEEK_CALLBACK_B;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeDiscountType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless, and it agrees with forNumber by construction because it only calls it.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.SubscribeDiscountType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeDiscountType>() {
          public PbPayCenter.SubscribeDiscountType findValueByNumber(int number) {
            return PbPayCenter.SubscribeDiscountType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeDiscountTypeVerifier.INSTANCE;
  }

  /**
   * True for 0..3 only.
   */
  public static final class SubscribeDiscountTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeDiscountTypeVerifier
        INSTANCE = new SubscribeDiscountTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.SubscribeDiscountType.forNumber(number) != null;
    }
  };

  /**
   * The number assigned in each constant's declaration.
   */
  private final int value;

  private SubscribeDiscountType(int value) {
    this.value = value;
  }

}

/**
 * <p>
 * 订阅时长类型
 * </p>
 */
public enum SubscribeDurType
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
   * Not returned by forNumber for any input.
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


  /**
   * Returns 0 through 3 for unknown, week, month and year. Its SDT_ names live in a different enum
   * from SubscribeDiscountType's, so the similarly prefixed names do not clash.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.SubscribeDurType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(1) gives SDT_WEEK and forNumber(3) gives SDT_YEAR; forNumber(4) gives null.
   */
  public static PbPayCenter.SubscribeDurType forNumber(int value) {
    switch (value) {
      case 0: return SDT_UNKNOWN;
      case 1: return SDT_WEEK;
      case 2: return SDT_MONTH;
      case 3: return SDT_YEAR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeDurType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Map built once per class; it delegates entirely to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.SubscribeDurType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.SubscribeDurType>() {
          public PbPayCenter.SubscribeDurType findValueByNumber(int number) {
            return PbPayCenter.SubscribeDurType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return SubscribeDurTypeVerifier.INSTANCE;
  }

  /**
   * isInRange(3) is true and isInRange(4) is false.
   */
  public static final class SubscribeDurTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final SubscribeDurTypeVerifier
        INSTANCE = new SubscribeDurTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.SubscribeDurType.forNumber(number) != null;
    }
  };

  /**
   * Immutable number read back by getNumber.
   */
  private final int value;

  private SubscribeDurType(int value) {
    this.value = value;
  }

}

/**
 * Integer codes 0..2 for ways a video gets unlocked. It carries the same lookup, map and verifier
 * members as the enums above.
 */
public enum UnlockVideoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNLOCK_TYPE_BUY = 0;</code>
   */
  UNLOCK_TYPE_BUY(0),
  /**
   * <code>UNLOCK_TYPE_AD = 1;</code>
   */
  UNLOCK_TYPE_AD(1),
  /**
   * <code>UNLOCK_TYPE_FISSION_REWARD = 2;</code>
   */
  UNLOCK_TYPE_FISSION_REWARD(2),
  /**
   * Sentinel with no forNumber case; its getNumber throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNLOCK_TYPE_BUY = 0;</code>
   */
  public static final int UNLOCK_TYPE_BUY_VALUE = 0;
  /**
   * <code>UNLOCK_TYPE_AD = 1;</code>
   */
  public static final int UNLOCK_TYPE_AD_VALUE = 1;
  /**
   * <code>UNLOCK_TYPE_FISSION_REWARD = 2;</code>
   */
  public static final int UNLOCK_TYPE_FISSION_REWARD_VALUE = 2;


  /**
   * Returns 0 for UNLOCK_TYPE_BUY, 1 for UNLOCK_TYPE_AD and 2 for UNLOCK_TYPE_FISSION_REWARD.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.UnlockVideoType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Trace: forNumber(0) gives UNLOCK_TYPE_BUY, and forNumber(3) falls to default and gives null.
   */
  public static PbPayCenter.UnlockVideoType forNumber(int value) {
    switch (value) {
      case 0: return UNLOCK_TYPE_BUY;
      case 1: return UNLOCK_TYPE_AD;
      case 2: return UNLOCK_TYPE_FISSION_REWARD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.UnlockVideoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared stateless map that forwards to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.UnlockVideoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.UnlockVideoType>() {
          public PbPayCenter.UnlockVideoType findValueByNumber(int number) {
            return PbPayCenter.UnlockVideoType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UnlockVideoTypeVerifier.INSTANCE;
  }

  /**
   * Accepts exactly 0, 1 and 2.
   */
  public static final class UnlockVideoTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final UnlockVideoTypeVerifier
        INSTANCE = new UnlockVideoTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.UnlockVideoType.forNumber(number) != null;
    }
  };

  /**
   * Set once by the constructor below.
   */
  private final int value;

  private UnlockVideoType(int value) {
    this.value = value;
  }

}

/**
 * <pre>
 *用户类型
 * </pre>
 */
public enum UserType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNDEFINED = 0;</code>
   */
  UNDEFINED(0),
  /**
   * <code>NORMAL = 1;</code>
   */
  NORMAL(1),
  /**
   * <code>AGENT = 2;</code>
   */
  AGENT(2),
  /**
   * <code>BIG_FISH = 4;</code>
   */
  BIG_FISH(4),
  /**
   * As in the other enums, forNumber never yields this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNDEFINED = 0;</code>
   */
  public static final int UNDEFINED_VALUE = 0;
  /**
   * <code>NORMAL = 1;</code>
   */
  public static final int NORMAL_VALUE = 1;
  /**
   * <code>AGENT = 2;</code>
   */
  public static final int AGENT_VALUE = 2;
  /**
   * <code>BIG_FISH = 4;</code>
   */
  public static final int BIG_FISH_VALUE = 4;


  /**
   * Returns 0, 1, 2 or 4. No constant carries 3.
   */
  @Override
  public final int getNumber() {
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
  public static PbPayCenter.UserType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * The known numbers have a gap. Trace: forNumber(2) gives AGENT, forNumber(4) gives BIG_FISH,
   * and forNumber(3) falls to the default and returns null even though it lies between known
   * numbers.
   */
  public static PbPayCenter.UserType forNumber(int value) {
    switch (value) {
      case 0: return UNDEFINED;
      case 1: return NORMAL;
      case 2: return AGENT;
      case 4: return BIG_FISH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.UserType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Forwarder to forNumber, so a lookup of 3 yields null here as well.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter.UserType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter.UserType>() {
          public PbPayCenter.UserType findValueByNumber(int number) {
            return PbPayCenter.UserType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UserTypeVerifier.INSTANCE;
  }

  /**
   * Because of the gap, isInRange(3) is false while isInRange(4) is true. Callers cannot treat the
   * known set as a continuous range.
   */
  public static final class UserTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final UserTypeVerifier
        INSTANCE = new UserTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      return PbPayCenter.UserType.forNumber(number) != null;
    }
  };

  /**
   * Wire number for each UserType constant; only getNumber reads it.
   */
  private final int value;

  private UserType(int value) {
    this.value = value;
  }

}
}
