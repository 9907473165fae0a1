package com.synomex.protobuf;

/**
 * Only 0, 1 and 2 are listed. A field left unset reads as REWARD_TYPE_UNKNOWN.
 */
public enum PbPayCenter$RewardCoinType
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
   * This stands for any unlisted number. forNumber never returns it, and getNumber throws for it.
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
  public static PbPayCenter$RewardCoinType valueOf(int value) {
    return forNumber(value);
  }

  public static PbPayCenter$RewardCoinType forNumber(int value) {
    // Any number other than 0, 1 or 2, including -1, gives null.
    switch (value) {
      case 0: return REWARD_TYPE_UNKNOWN;
      case 1: return REWARD_TYPE_SHARE;
      case 2: return REWARD_TYPE_BIND;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RewardCoinType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbPayCenter$RewardCoinType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbPayCenter$RewardCoinType>() {
          public PbPayCenter$RewardCoinType findValueByNumber(int number) {
            return PbPayCenter$RewardCoinType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RewardCoinTypeVerifier.INSTANCE;
  }

  public static final class RewardCoinTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    public static final RewardCoinTypeVerifier
        INSTANCE = new RewardCoinTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // This returns true for 0 through 2 and false for all other numbers.
      return PbPayCenter$RewardCoinType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbPayCenter$RewardCoinType(int value) {
    this.value = value;
  }

}
