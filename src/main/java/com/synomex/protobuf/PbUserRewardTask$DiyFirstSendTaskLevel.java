package com.synomex.protobuf;

/**
 * Steps of the first-send task. 0 is unknown, and the steps run 1–4 in declared order.
 */
public enum PbUserRewardTask$DiyFirstSendTaskLevel
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DFSTL_Unknown = 0;</code>
   */
  DFSTL_Unknown(0),
  /**
   * <code>DFSTL_WatchLive = 1;</code>
   */
  DFSTL_WatchLive(1),
  /**
   * <code>DFSTL_FollowAnchor = 2;</code>
   */
  DFSTL_FollowAnchor(2),
  /**
   * <code>DFSTL_SendAnchor = 3;</code>
   */
  DFSTL_SendAnchor(3),
  /**
   * <code>DFSTL_Recharge = 4;</code>
   */
  DFSTL_Recharge(4),
  /**
   * Unlisted step numbers map here. Its ordinal 5 would sort after DFSTL_Recharge, so comparing by
   * ordinal misplaces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DFSTL_FollowAnchor = 2;</code>
   */
  public static final int DFSTL_FollowAnchor_VALUE = 2;
  /**
   * <code>DFSTL_Recharge = 4;</code>
   */
  public static final int DFSTL_Recharge_VALUE = 4;
  /**
   * <code>DFSTL_SendAnchor = 3;</code>
   */
  public static final int DFSTL_SendAnchor_VALUE = 3;
  /**
   * <code>DFSTL_Unknown = 0;</code>
   */
  public static final int DFSTL_Unknown_VALUE = 0;
  /**
   * <code>DFSTL_WatchLive = 1;</code>
   */
  public static final int DFSTL_WatchLive_VALUE = 1;


  @Override
  public final int getNumber() {
    // Comparing steps through this method throws for UNRECOGNIZED, so filter it out first.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbUserRewardTask$DiyFirstSendTaskLevel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask$DiyFirstSendTaskLevel forNumber(int value) {
    // Ordinal matches the number for listed steps only. Conversions should go through this switch.
    switch (value) {
      case 0: return DFSTL_Unknown;
      case 1: return DFSTL_WatchLive;
      case 2: return DFSTL_FollowAnchor;
      case 3: return DFSTL_SendAnchor;
      case 4: return DFSTL_Recharge;
      // Step numbers above 4 or below 0 give null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$DiyFirstSendTaskLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask$DiyFirstSendTaskLevel> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$DiyFirstSendTaskLevel>() {
          public PbUserRewardTask$DiyFirstSendTaskLevel findValueByNumber(int number) {
            return PbUserRewardTask$DiyFirstSendTaskLevel.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return DiyFirstSendTaskLevelVerifier.INSTANCE;
  }

  public static final class DiyFirstSendTaskLevelVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final DiyFirstSendTaskLevelVerifier INSTANCE = new DiyFirstSendTaskLevelVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 through 4 only.
      return PbUserRewardTask$DiyFirstSendTaskLevel.forNumber(number) != null;
    }
  };

  private final int value;

  private PbUserRewardTask$DiyFirstSendTaskLevel(int value) {
    this.value = value;
  }
}
