package com.synomex.protobuf;

public final class PbSysNotify {
    private PbSysNotify() {
    }

/**
 * Notification kinds carried on the wire as ints. The numbers are sparse and grouped (160–190,
 * 200–205, 301–303, 401–405), so lookups go through an explicit switch and never through ordinal.
 */
public enum AppBizNotifyClassify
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
  public static PbSysNotify.AppBizNotifyClassify valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.AppBizNotifyClassify forNumber(int value) {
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

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.AppBizNotifyClassify>
      internalGetValueMap() {
    // Shared map whose lookup delegates to forNumber, so it gives null for the same numbers.
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.AppBizNotifyClassify> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.AppBizNotifyClassify>() {
          public PbSysNotify.AppBizNotifyClassify findValueByNumber(int number) {
            return PbSysNotify.AppBizNotifyClassify.forNumber(number);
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
      return PbSysNotify.AppBizNotifyClassify.forNumber(number) != null;
    }
  };

  /**
   * The wire number fixed per constant. It differs from ordinal: kLevelUp has ordinal 1 but number
   * 160.
   */
  private final int value;

  private AppBizNotifyClassify(int value) {
    this.value = value;
  }
}

/**
 * Top-level business channel of a system notification. Only 0 and 1001–1003 are listed, so any
 * other number is unknown here.
 */
public enum Biz
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidBiz = 0;</code>
   */
  kInvalidBiz(0),
  /**
   * <code>kAppBizNotify = 1001;</code>
   */
  kAppBizNotify(1001),
  /**
   * <code>kCtrlInstruction = 1002;</code>
   */
  kCtrlInstruction(1002),
  /**
   * <code>kCommonPush = 1003;</code>
   */
  kCommonPush(1003),
  /**
   * Holds wire numbers outside the listed four. Its -1 is rejected by forNumber and by the
   * verifier.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAppBizNotify = 1001;</code>
   */
  public static final int kAppBizNotify_VALUE = 1001;
  /**
   * <code>kCommonPush = 1003;</code>
   */
  public static final int kCommonPush_VALUE = 1003;
  /**
   * <code>kCtrlInstruction = 1002;</code>
   */
  public static final int kCtrlInstruction_VALUE = 1002;
  /**
   * <code>kInvalidBiz = 0;</code>
   */
  public static final int kInvalidBiz_VALUE = 0;


  @Override
  public final int getNumber() {
    // An unknown channel keeps no number of its own, so re-encoding it through this enum fails
    // here.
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
  public static PbSysNotify.Biz valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.Biz forNumber(int value) {
    // Numbers 1 through 1000 and anything past 1003 return null. New channels need a case added
    // here.
    switch (value) {
      case 0: return kInvalidBiz;
      case 1001: return kAppBizNotify;
      case 1002: return kCtrlInstruction;
      case 1003: return kCommonPush;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.Biz>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.Biz> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.Biz>() {
          public PbSysNotify.Biz findValueByNumber(int number) {
            return PbSysNotify.Biz.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return BizVerifier.INSTANCE;
  }

  public static final class BizVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final BizVerifier INSTANCE = new BizVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1001, 1002 and 1003.
      return PbSysNotify.Biz.forNumber(number) != null;
    }
  };

  private final int value;

  private Biz(int value) {
    this.value = value;
  }
}

/**
 * Kind of a common push. The numbers run 0–3 without gaps, and 0 is an ordinary kind, not an
 * invalid marker.
 */
public enum CommonPushType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kCommon = 0;</code>
   */
  kCommon(0),
  /**
   * <code>KNewVideoPublish = 1;</code>
   */
  KNewVideoPublish(1),
  /**
   * <code>kUnfinishVideoRemind = 2;</code>
   */
  kUnfinishVideoRemind(2),
  /**
   * <code>kRechargeBuyBack = 3;</code>
   */
  kRechargeBuyBack(3),
  /**
   * Catch-all for push kinds not listed. Ordinal 4, number -1; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kCommon = 0;</code>
   */
  public static final int kCommon_VALUE = 0;
  /**
   * <code>KNewVideoPublish = 1;</code>
   */
  public static final int KNewVideoPublish_VALUE = 1;
  /**
   * <code>kRechargeBuyBack = 3;</code>
   */
  public static final int kRechargeBuyBack_VALUE = 3;
  /**
   * <code>kUnfinishVideoRemind = 2;</code>
   */
  public static final int kUnfinishVideoRemind_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only listed kinds carry a number. Callers must test for UNRECOGNIZED before calling this.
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
  public static PbSysNotify.CommonPushType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.CommonPushType forNumber(int value) {
    // The second case's constant is spelled with a capital K, unlike the others. References must
    // use that exact spelling, and so must its _VALUE field.
    switch (value) {
      case 0: return kCommon;
      case 1: return KNewVideoPublish;
      case 2: return kUnfinishVideoRemind;
      case 3: return kRechargeBuyBack;
      // Any number above 3 or below 0 yields null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.CommonPushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.CommonPushType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.CommonPushType>() {
          public PbSysNotify.CommonPushType findValueByNumber(int number) {
            return PbSysNotify.CommonPushType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CommonPushTypeVerifier.INSTANCE;
  }

  public static final class CommonPushTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final CommonPushTypeVerifier INSTANCE = new CommonPushTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // Accepts 0 through 3 only.
      return PbSysNotify.CommonPushType.forNumber(number) != null;
    }
  };

  private final int value;

  private CommonPushType(int value) {
    this.value = value;
  }
}

/**
 * Control instructions sent to the client. 0 marks an invalid instruction, and 1–6 are the
 * actions.
 */
public enum CtrlInstructionClassify
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidCtrlInstructionClassify = 0;</code>
   */
  kInvalidCtrlInstructionClassify(0),
  /**
   * <code>kUploadLog = 1;</code>
   */
  kUploadLog(1),
  /**
   * <code>kUidBanned = 2;</code>
   */
  kUidBanned(2),
  /**
   * <code>kDeviceBanned = 3;</code>
   */
  kDeviceBanned(3),
  /**
   * <code>kRoomBanned = 4;</code>
   */
  kRoomBanned(4),
  /**
   * <code>kJumpDeepLink = 5;</code>
   */
  kJumpDeepLink(5),
  /**
   * <code>kLiveBanned = 6;</code>
   */
  kLiveBanned(6),
  /**
   * Absorbs instruction numbers this enum does not list. Its ordinal 7 and number -1 both differ
   * from any listed entry.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kDeviceBanned = 3;</code>
   */
  public static final int kDeviceBanned_VALUE = 3;
  /**
   * <code>kInvalidCtrlInstructionClassify = 0;</code>
   */
  public static final int kInvalidCtrlInstructionClassify_VALUE = 0;
  /**
   * <code>kJumpDeepLink = 5;</code>
   */
  public static final int kJumpDeepLink_VALUE = 5;
  /**
   * <code>kLiveBanned = 6;</code>
   */
  public static final int kLiveBanned_VALUE = 6;
  /**
   * <code>kRoomBanned = 4;</code>
   */
  public static final int kRoomBanned_VALUE = 4;
  /**
   * <code>kUidBanned = 2;</code>
   */
  public static final int kUidBanned_VALUE = 2;
  /**
   * <code>kUploadLog = 1;</code>
   */
  public static final int kUploadLog_VALUE = 1;


  @Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED, so code echoing an instruction number back must check for it first.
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
  public static PbSysNotify.CtrlInstructionClassify valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.CtrlInstructionClassify forNumber(int value) {
    // Ordinal happens to equal the number for the listed entries. Adding an entry out of order
    // would break that, so only getNumber and forNumber should be used to convert.
    switch (value) {
      case 0: return kInvalidCtrlInstructionClassify;
      case 1: return kUploadLog;
      case 2: return kUidBanned;
      case 3: return kDeviceBanned;
      case 4: return kRoomBanned;
      case 5: return kJumpDeepLink;
      case 6: return kLiveBanned;
      // Numbers above 6 return null, and callers must handle that null separately from 0.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.CtrlInstructionClassify>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.CtrlInstructionClassify> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.CtrlInstructionClassify>() {
          public PbSysNotify.CtrlInstructionClassify findValueByNumber(int number) {
            return PbSysNotify.CtrlInstructionClassify.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return CtrlInstructionClassifyVerifier.INSTANCE;
  }

  public static final class CtrlInstructionClassifyVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final CtrlInstructionClassifyVerifier INSTANCE = new CtrlInstructionClassifyVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 through 6 only.
      return PbSysNotify.CtrlInstructionClassify.forNumber(number) != null;
    }
  };

  /**
   * Wire number set once per constant, never changed after construction.
   */
  private final int value;

  private CtrlInstructionClassify(int value) {
    this.value = value;
  }
}

/**
 * Delivery choice between online, offline or automatic. Here 0 is kOnlyOnline, a real choice, so
 * an unset field reads as online-only.
 */
public enum NotifyLineStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kOnlyOnline = 0;</code>
   */
  kOnlyOnline(0),
  /**
   * <code>kOnlyOffline = 1;</code>
   */
  kOnlyOffline(1),
  /**
   * <code>kAutoLine = 2;</code>
   */
  kAutoLine(2),
  /**
   * Any number other than 0, 1 or 2 lands here. Calling getNumber on it throws.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAutoLine = 2;</code>
   */
  public static final int kAutoLine_VALUE = 2;
  /**
   * <code>kOnlyOffline = 1;</code>
   */
  public static final int kOnlyOffline_VALUE = 1;
  /**
   * <code>kOnlyOnline = 0;</code>
   */
  public static final int kOnlyOnline_VALUE = 0;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number to return, so this throws rather than leak -1.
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
  public static PbSysNotify.NotifyLineStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.NotifyLineStatus forNumber(int value) {
    // Only 0–2 map to a constant. Everything else returns null.
    switch (value) {
      case 0: return kOnlyOnline;
      case 1: return kOnlyOffline;
      case 2: return kAutoLine;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.NotifyLineStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.NotifyLineStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.NotifyLineStatus>() {
          public PbSysNotify.NotifyLineStatus findValueByNumber(int number) {
            return PbSysNotify.NotifyLineStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return NotifyLineStatusVerifier.INSTANCE;
  }

  public static final class NotifyLineStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final NotifyLineStatusVerifier INSTANCE = new NotifyLineStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return PbSysNotify.NotifyLineStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private NotifyLineStatus(int value) {
    this.value = value;
  }
}

/**
 * When an uploaded log may be sent. 0 marks an invalid priority, 1 limits sending to Wi-Fi, and 2
 * allows any network.
 */
public enum UploadLogPriority
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kInvalidUploadLogPriority = 0;</code>
   */
  kInvalidUploadLogPriority(0),
  /**
   * <code>kJustWifi = 1;</code>
   */
  kJustWifi(1),
  /**
   * <code>kAll = 2;</code>
   */
  kAll(2),
  /**
   * Unlisted priorities land here. Its -1 is never returned by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kAll = 2;</code>
   */
  public static final int kAll_VALUE = 2;
  /**
   * <code>kInvalidUploadLogPriority = 0;</code>
   */
  public static final int kInvalidUploadLogPriority_VALUE = 0;
  /**
   * <code>kJustWifi = 1;</code>
   */
  public static final int kJustWifi_VALUE = 1;


  @Override
  public final int getNumber() {
    // Callers holding UNRECOGNIZED must branch on it before asking for a number.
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
  public static PbSysNotify.UploadLogPriority valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbSysNotify.UploadLogPriority forNumber(int value) {
    // Numbers outside 0–2 return null. A new priority needs its case here.
    switch (value) {
      case 0: return kInvalidUploadLogPriority;
      case 1: return kJustWifi;
      case 2: return kAll;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.UploadLogPriority>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSysNotify.UploadLogPriority> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSysNotify.UploadLogPriority>() {
          public PbSysNotify.UploadLogPriority findValueByNumber(int number) {
            return PbSysNotify.UploadLogPriority.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UploadLogPriorityVerifier.INSTANCE;
  }

  public static final class UploadLogPriorityVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UploadLogPriorityVerifier INSTANCE = new UploadLogPriorityVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return PbSysNotify.UploadLogPriority.forNumber(number) != null;
    }
  };

  private final int value;

  private UploadLogPriority(int value) {
    this.value = value;
  }
}
}
