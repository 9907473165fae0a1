package com.synomex.protobuf;

/**
 * Notification kinds carried on the wire as ints. The numbers are sparse and grouped (160–190,
 * 200–205, 301–303, 401–405), so lookups go through an explicit switch and never through ordinal.
 */
public enum PbSysNotify$AppBizNotifyClassify
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidAppBizNotifyClassify = 0;</code>
   */
  kInvalidAppBizNotifyClassify(0),
  /**
   * <code>kLevelUp = 160;</code>
   */
  kLevelUp(160),
  /**
   * <code>kUserStatusUpdate = 170;</code>
   */
  kUserStatusUpdate(170),
  /**
   * <code>kPushLink = 180;</code>
   */
  kPushLink(180),
  /**
   * <code>kTagUserReco = 190;</code>
   */
  kTagUserReco(190),
  /**
   * <code>kTopGameNotify = 200;</code>
   */
  kTopGameNotify(200),
  /**
   * <code>kPayResultNotify = 201;</code>
   */
  kPayResultNotify(201),
  /**
   * <code>kVipPayResultNotify = 202;</code>
   */
  kVipPayResultNotify(202),
  /**
   * <code>kVipSubscribeResultNotify = 203;</code>
   */
  kVipSubscribeResultNotify(203),
  /**
   * <code>kCrystalPayResultNotify = 204;</code>
   */
  kCrystalPayResultNotify(204),
  /**
   * <code>kCoinSubscribeResultNotify = 205;</code>
   */
  kCoinSubscribeResultNotify(205),
  /**
   * <code>kShareDialogRewardNotify = 301;</code>
   */
  kShareDialogRewardNotify(301),
  /**
   * <code>kRecAnchorNotify = 302;</code>
   */
  kRecAnchorNotify(302),
  /**
   * <code>kReservationOnlineNotify = 303;</code>
   */
  kReservationOnlineNotify(303),
  /**
   * <code>kStartBroadcastNotify = 401;</code>
   */
  kStartBroadcastNotify(401),
  /**
   * <code>kDiyTaskNotify = 402;</code>
   */
  kDiyTaskNotify(402),
  /**
   * <code>kPointClaimNotify = 403;</code>
   */
  kPointClaimNotify(403),
  /**
   * <code>kFollowerSeatOnNotify = 404;</code>
   */
  kFollowerSeatOnNotify(404),
  /**
   * <code>kSendRedPacketNotify = 405;</code>
   */
  kSendRedPacketNotify(405),
  /**
   * Stands for any wire number this enum does not list. Its -1 is never accepted as a real value,
   * because forNumber(-1) returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kCoinSubscribeResultNotify = 205;</code>
   */
  public static final int kCoinSubscribeResultNotify_VALUE = 205;
  /**
   * <code>kCrystalPayResultNotify = 204;</code>
   */
  public static final int kCrystalPayResultNotify_VALUE = 204;
  /**
   * <code>kDiyTaskNotify = 402;</code>
   */
  public static final int kDiyTaskNotify_VALUE = 402;
  /**
   * <code>kFollowerSeatOnNotify = 404;</code>
   */
  public static final int kFollowerSeatOnNotify_VALUE = 404;
  /**
   * <code>kInvalidAppBizNotifyClassify = 0;</code>
   */
  public static final int kInvalidAppBizNotifyClassify_VALUE = 0;
  /**
   * <code>kLevelUp = 160;</code>
   */
  public static final int kLevelUp_VALUE = 160;
  /**
   * <code>kPayResultNotify = 201;</code>
   */
  public static final int kPayResultNotify_VALUE = 201;
  /**
   * <code>kPointClaimNotify = 403;</code>
   */
  public static final int kPointClaimNotify_VALUE = 403;
  /**
   * <code>kPushLink = 180;</code>
   */
  public static final int kPushLink_VALUE = 180;
  /**
   * <code>kRecAnchorNotify = 302;</code>
   */
  public static final int kRecAnchorNotify_VALUE = 302;
  /**
   * <code>kReservationOnlineNotify = 303;</code>
   */
  public static final int kReservationOnlineNotify_VALUE = 303;
  /**
   * <code>kSendRedPacketNotify = 405;</code>
   */
  public static final int kSendRedPacketNotify_VALUE = 405;
  /**
   * <code>kShareDialogRewardNotify = 301;</code>
   */
  public static final int kShareDialogRewardNotify_VALUE = 301;
  /**
   * <code>kStartBroadcastNotify = 401;</code>
   */
  public static final int kStartBroadcastNotify_VALUE = 401;
  /**
   * <code>kTagUserReco = 190;</code>
   */
  public static final int kTagUserReco_VALUE = 190;
  /**
   * <code>kTopGameNotify = 200;</code>
   */
  public static final int kTopGameNotify_VALUE = 200;
  /**
   * <code>kUserStatusUpdate = 170;</code>
   */
  public static final int kUserStatusUpdate_VALUE = 170;
  /**
   * <code>kVipPayResultNotify = 202;</code>
   */
  public static final int kVipPayResultNotify_VALUE = 202;
  /**
   * <code>kVipSubscribeResultNotify = 203;</code>
   */
  public static final int kVipSubscribeResultNotify_VALUE = 203;


  @Override
  public final int getNumber() {
    // A number read from the wire but not listed here cannot be re-encoded through this constant.
    // Asking for it therefore throws instead of handing back -1.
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
  public static PbSysNotify$AppBizNotifyClassify valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify$AppBizNotifyClassify forNumber(int value) {
    // Gaps such as 161 or 206 fall through to default and return null. A new entry needs its own
    // case here as well as a constant and a _VALUE field, or it will read as unknown.
    switch (value) {
      case 0: return kInvalidAppBizNotifyClassify;
      case 160: return kLevelUp;
      case 170: return kUserStatusUpdate;
      case 180: return kPushLink;
      case 190: return kTagUserReco;
      case 200: return kTopGameNotify;
      case 201: return kPayResultNotify;
      case 202: return kVipPayResultNotify;
      case 203: return kVipSubscribeResultNotify;
      case 204: return kCrystalPayResultNotify;
      case 205: return kCoinSubscribeResultNotify;
      case 301: return kShareDialogRewardNotify;
      case 302: return kRecAnchorNotify;
      case 303: return kReservationOnlineNotify;
      case 401: return kStartBroadcastNotify;
      case 402: return kDiyTaskNotify;
      case 403: return kPointClaimNotify;
      case 404: return kFollowerSeatOnNotify;
      case 405: return kSendRedPacketNotify;
      // Null, not UNRECOGNIZED, is the "not listed" signal that both the verifier and the value
      // map depend on.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$AppBizNotifyClassify>
      internalGetValueMap() {
    // Shared map whose lookup delegates to forNumber, so it gives null for the same numbers.
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify$AppBizNotifyClassify> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify$AppBizNotifyClassify>() {
          public PbSysNotify$AppBizNotifyClassify findValueByNumber(int number) {
            return PbSysNotify$AppBizNotifyClassify.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return AppBizNotifyClassifyVerifier.INSTANCE;
  }

  public static final class AppBizNotifyClassifyVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final AppBizNotifyClassifyVerifier INSTANCE = new AppBizNotifyClassifyVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for exactly the 19 listed numbers, including 0. False for -1 and for every gap
      // between the groups.
      return PbSysNotify$AppBizNotifyClassify.forNumber(number) != null;
    }
  };

  /**
   * The wire number fixed per constant. It differs from ordinal: kLevelUp has ordinal 1 but number
   * 160.
   */
  private final int value;

  private PbSysNotify$AppBizNotifyClassify(int value) {
    this.value = value;
  }
}
