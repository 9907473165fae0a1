package com.synomex.protobuf;

public final class PbSvrconfig {
    private PbSvrconfig() {
    }

/**
 * Wire numbers 0 through 8 map to the named scenes. UNRECOGNIZED represents any other number read
 * from a message.
 */
public enum BannerScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_SCENE = 0;</code>
   */
  UNKNOWN_SCENE(0),
  /**
   * <code>CHAT_PAGE = 1;</code>
   */
  CHAT_PAGE(1),
  /**
   * <code>LIVE_PAGE = 2;</code>
   */
  LIVE_PAGE(2),
  /**
   * <code>VIDEO_LIVE_LIST_PAGE = 3;</code>
   */
  VIDEO_LIVE_LIST_PAGE(3),
  /**
   * <code>VIDEO_LIVE_INLINE_PAGE = 4;</code>
   */
  VIDEO_LIVE_INLINE_PAGE(4),
  /**
   * <code>RECHARGE_PAGE = 5;</code>
   */
  RECHARGE_PAGE(5),
  /**
   * <code>MY_PAGE = 6;</code>
   */
  MY_PAGE(6),
  /**
   * <code>ANCHOR_CENTER_PAGE = 7;</code>
   */
  ANCHOR_CENTER_PAGE(7),
  /**
   * <code>WALLET_PAGE = 8;</code>
   */
  WALLET_PAGE(8),
  /**
   * UNRECOGNIZED keeps -1 only as a marker. forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_SCENE = 0;</code>
   */
  public static final int UNKNOWN_SCENE_VALUE = 0;
  /**
   * <code>CHAT_PAGE = 1;</code>
   */
  public static final int CHAT_PAGE_VALUE = 1;
  /**
   * <code>LIVE_PAGE = 2;</code>
   */
  public static final int LIVE_PAGE_VALUE = 2;
  /**
   * <code>VIDEO_LIVE_LIST_PAGE = 3;</code>
   */
  public static final int VIDEO_LIVE_LIST_PAGE_VALUE = 3;
  /**
   * <code>VIDEO_LIVE_INLINE_PAGE = 4;</code>
   */
  public static final int VIDEO_LIVE_INLINE_PAGE_VALUE = 4;
  /**
   * <code>RECHARGE_PAGE = 5;</code>
   */
  public static final int RECHARGE_PAGE_VALUE = 5;
  /**
   * <code>MY_PAGE = 6;</code>
   */
  public static final int MY_PAGE_VALUE = 6;
  /**
   * <code>ANCHOR_CENTER_PAGE = 7;</code>
   */
  public static final int ANCHOR_CENTER_PAGE_VALUE = 7;
  /**
   * <code>WALLET_PAGE = 8;</code>
   */
  public static final int WALLET_PAGE_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here stops -1 from being written back as though it were a real scene number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.BannerScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0 through 8. For example,
   * forNumber(9) and forNumber(-1) are both null, so callers must check.
   */
  public static PbSvrconfig.BannerScene forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SCENE;
      case 1: return CHAT_PAGE;
      case 2: return LIVE_PAGE;
      case 3: return VIDEO_LIVE_LIST_PAGE;
      case 4: return VIDEO_LIVE_INLINE_PAGE;
      case 5: return RECHARGE_PAGE;
      case 6: return MY_PAGE;
      case 7: return ANCHOR_CENTER_PAGE;
      case 8: return WALLET_PAGE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.BannerScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.BannerScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.BannerScene>() {
          public PbSvrconfig.BannerScene findValueByNumber(int number) {
            return PbSvrconfig.BannerScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return BannerSceneVerifier.INSTANCE;
  }

  public static final class BannerSceneVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final BannerSceneVerifier INSTANCE =
        new BannerSceneVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // True exactly for 0 through 8. -1 fails because forNumber has no case for it.
      return PbSvrconfig.BannerScene.forNumber(number) != null;
    }
  }

  private final int value;

  private BannerScene(int value) {
    this.value = value;
  }
}

/**
 * Only 0, 1 and 2 are known numbers. Anything else maps to UNRECOGNIZED when read, or to null
 * through forNumber.
 */
public enum BannerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>H5 = 1;</code>
   */
  H5(1),
  /**
   * <code>APP = 2;</code>
   */
  APP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <code>H5 = 1;</code>
   */
  public static final int H5_VALUE = 1;
  /**
   * <code>APP = 2;</code>
   */
  public static final int APP_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // This guard keeps the -1 placeholder from being serialized as a real type.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.BannerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(3) returns null, and no number yields UNRECOGNIZED here.
   */
  public static PbSvrconfig.BannerType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return H5;
      case 2: return APP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.BannerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.BannerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.BannerType>() {
          public PbSvrconfig.BannerType findValueByNumber(int number) {
            // The lookup map delegates to forNumber, so both agree on unknown numbers.
            return PbSvrconfig.BannerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return BannerTypeVerifier.INSTANCE;
  }

  public static final class BannerTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final BannerTypeVerifier INSTANCE =
        new BannerTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // The range is 0 to 2 inclusive.
      return PbSvrconfig.BannerType.forNumber(number) != null;
    }
  }

  private final int value;

  private BannerType(int value) {
    this.value = value;
  }
}

/**
 * Numbers 0 through 9 are known. HOME_BANNER (1) and HOME (4) carry the same description but are
 * distinct numbers, so handling one does not cover the other.
 */
public enum GameScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_GAME_SCENE = 0;</code>
   */
  UNKNOWN_GAME_SCENE(0),
  /**
   * <pre>
   * 首页
   * </pre>
   *
   * <code>HOME_BANNER = 1;</code>
   */
  HOME_BANNER(1),
  /**
   * <pre>
   * 聊天页
   * </pre>
   *
   * <code>CHAT_BANNER = 2;</code>
   */
  CHAT_BANNER(2),
  /**
   * <pre>
   * 个人中心页
   * </pre>
   *
   * <code>PERSONAL_CENTER = 3;</code>
   */
  PERSONAL_CENTER(3),
  /**
   * <pre>
   * 首页
   * </pre>
   *
   * <code>HOME = 4;</code>
   */
  HOME(4),
  /**
   * <pre>
   * 语音房迷你卡片位
   * </pre>
   *
   * <code>AUDIO_ROOM_MINI_CARD = 5;</code>
   */
  AUDIO_ROOM_MINI_CARD(5),
  /**
   * <pre>
   * 礼物信息面板
   * </pre>
   *
   * <code>GIFT_PANEL = 6;</code>
   */
  GIFT_PANEL(6),
  /**
   * <code>AUDIO_ROOM_LIVE_BANNER = 7;</code>
   */
  AUDIO_ROOM_LIVE_BANNER(7),
  /**
   * <pre>
   * 情节页详情
   * </pre>
   *
   * <code>PLOT_PAGE_DETAILS = 8;</code>
   */
  PLOT_PAGE_DETAILS(8),
  /**
   * <code>LIVE_ROOM_BOTTOM = 9;</code>
   */
  LIVE_ROOM_BOTTOM(9),
  /**
   * Placeholder for numbers outside 0 through 9. Its -1 fails both forNumber and isInRange.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_GAME_SCENE = 0;</code>
   */
  public static final int UNKNOWN_GAME_SCENE_VALUE = 0;
  /**
   * <pre>
   * 首页
   * </pre>
   *
   * <code>HOME_BANNER = 1;</code>
   */
  public static final int HOME_BANNER_VALUE = 1;
  /**
   * <pre>
   * 聊天页
   * </pre>
   *
   * <code>CHAT_BANNER = 2;</code>
   */
  public static final int CHAT_BANNER_VALUE = 2;
  /**
   * <pre>
   * 个人中心页
   * </pre>
   *
   * <code>PERSONAL_CENTER = 3;</code>
   */
  public static final int PERSONAL_CENTER_VALUE = 3;
  /**
   * <pre>
   * 首页
   * </pre>
   *
   * <code>HOME = 4;</code>
   */
  public static final int HOME_VALUE = 4;
  /**
   * <pre>
   * 语音房迷你卡片位
   * </pre>
   *
   * <code>AUDIO_ROOM_MINI_CARD = 5;</code>
   */
  public static final int AUDIO_ROOM_MINI_CARD_VALUE = 5;
  /**
   * <pre>
   * 礼物信息面板
   * </pre>
   *
   * <code>GIFT_PANEL = 6;</code>
   */
  public static final int GIFT_PANEL_VALUE = 6;
  /**
   * <code>AUDIO_ROOM_LIVE_BANNER = 7;</code>
   */
  public static final int AUDIO_ROOM_LIVE_BANNER_VALUE = 7;
  /**
   * <pre>
   * 情节页详情
   * </pre>
   *
   * <code>PLOT_PAGE_DETAILS = 8;</code>
   */
  public static final int PLOT_PAGE_DETAILS_VALUE = 8;
  /**
   * <code>LIVE_ROOM_BOTTOM = 9;</code>
   */
  public static final int LIVE_ROOM_BOTTOM_VALUE = 9;


  @java.lang.Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number is a caller error, so this throws instead of returning
    // -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.GameScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unmatched numbers, including 10 and -1, return null. A new scene needs a case here too, or the
   * verifier will reject it.
   */
  public static PbSvrconfig.GameScene forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_GAME_SCENE;
      case 1: return HOME_BANNER;
      case 2: return CHAT_BANNER;
      case 3: return PERSONAL_CENTER;
      case 4: return HOME;
      case 5: return AUDIO_ROOM_MINI_CARD;
      case 6: return GIFT_PANEL;
      case 7: return AUDIO_ROOM_LIVE_BANNER;
      case 8: return PLOT_PAGE_DETAILS;
      case 9: return LIVE_ROOM_BOTTOM;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.GameScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.GameScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.GameScene>() {
          public PbSvrconfig.GameScene findValueByNumber(int number) {
            // This is the same lookup as forNumber, so the map and the verifier agree on what is
            // known.
            return PbSvrconfig.GameScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return GameSceneVerifier.INSTANCE;
  }

  public static final class GameSceneVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final GameSceneVerifier INSTANCE =
        new GameSceneVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // In range exactly for 0 through 9.
      return PbSvrconfig.GameScene.forNumber(number) != null;
    }
  }

  private final int value;

  private GameScene(int value) {
    this.value = value;
  }
}

/**
 * ADD is 1 and DELETE is 2. 0 is what an unset field reads as, so it means neither operation.
 */
public enum OperationType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
   */
  UNKNOWN_OPERATION_TYPE(0),
  /**
   * <code>ADD = 1;</code>
   */
  ADD(1),
  /**
   * <code>DELETE = 2;</code>
   */
  DELETE(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
   */
  public static final int UNKNOWN_OPERATION_TYPE_VALUE = 0;
  /**
   * <code>ADD = 1;</code>
   */
  public static final int ADD_VALUE = 1;
  /**
   * <code>DELETE = 2;</code>
   */
  public static final int DELETE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no number to send, so this throws rather than emitting -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.OperationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for anything but 0, 1 or 2. Check for null before switching on the result, since
   * a switch on null throws.
   */
  public static PbSvrconfig.OperationType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_OPERATION_TYPE;
      case 1: return ADD;
      case 2: return DELETE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.OperationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.OperationType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.OperationType>() {
          public PbSvrconfig.OperationType findValueByNumber(int number) {
            return PbSvrconfig.OperationType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return OperationTypeVerifier.INSTANCE;
  }

  public static final class OperationTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final OperationTypeVerifier INSTANCE =
        new OperationTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // Accepts 0, 1 and 2 only.
      return PbSvrconfig.OperationType.forNumber(number) != null;
    }
  }

  private final int value;

  private OperationType(int value) {
    this.value = value;
  }
}

/**
 * Numbers run 0 through 9 without gaps. PCommon takes 0, so it is also what an unset field reads
 * as.
 */
public enum PopType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PCommon = 0;</code>
   */
  PCommon(0),
  /**
   * <code>PRecommendedVideo = 1;</code>
   */
  PRecommendedVideo(1),
  /**
   * <code>PH5Task = 2;</code>
   */
  PH5Task(2),
  /**
   * <code>PFirstLogin = 3;</code>
   */
  PFirstLogin(3),
  /**
   * <code>PLiveTask = 4;</code>
   */
  PLiveTask(4),
  /**
   * <code>PToLiveTask = 5;</code>
   */
  PToLiveTask(5),
  /**
   * <code>PToAudioTask = 6;</code>
   */
  PToAudioTask(6),
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>PRenewVip = 7;</code>
   */
  PRenewVip(7),
  /**
   * <pre>
   * 金币订阅赠送
   * </pre>
   *
   * <code>PCoinSubRwd = 8;</code>
   */
  PCoinSubRwd(8),
  /**
   * <code>PAdUnlock = 9;</code>
   */
  PAdUnlock(9),
  /**
   * Stands for any number above 9 or below 0 received from the other side. forNumber never
   * produces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PCommon = 0;</code>
   */
  public static final int PCommon_VALUE = 0;
  /**
   * <code>PRecommendedVideo = 1;</code>
   */
  public static final int PRecommendedVideo_VALUE = 1;
  /**
   * <code>PH5Task = 2;</code>
   */
  public static final int PH5Task_VALUE = 2;
  /**
   * <code>PFirstLogin = 3;</code>
   */
  public static final int PFirstLogin_VALUE = 3;
  /**
   * <code>PLiveTask = 4;</code>
   */
  public static final int PLiveTask_VALUE = 4;
  /**
   * <code>PToLiveTask = 5;</code>
   */
  public static final int PToLiveTask_VALUE = 5;
  /**
   * <code>PToAudioTask = 6;</code>
   */
  public static final int PToAudioTask_VALUE = 6;
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>PRenewVip = 7;</code>
   */
  public static final int PRenewVip_VALUE = 7;
  /**
   * <pre>
   * 金币订阅赠送
   * </pre>
   *
   * <code>PCoinSubRwd = 8;</code>
   */
  public static final int PCoinSubRwd_VALUE = 8;
  /**
   * <code>PAdUnlock = 9;</code>
   */
  public static final int PAdUnlock_VALUE = 9;


  @java.lang.Override
  public final int getNumber() {
    // Throws because -1 is a marker, not a pop type number that may be sent back.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.PopType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each case must match the constant it names. A number like 10 returns null, and the deprecated
   * valueOf(int) gives the same result.
   */
  public static PbSvrconfig.PopType forNumber(int value) {
    switch (value) {
      case 0: return PCommon;
      case 1: return PRecommendedVideo;
      case 2: return PH5Task;
      case 3: return PFirstLogin;
      case 4: return PLiveTask;
      case 5: return PToLiveTask;
      case 6: return PToAudioTask;
      case 7: return PRenewVip;
      case 8: return PCoinSubRwd;
      case 9: return PAdUnlock;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.PopType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.PopType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.PopType>() {
          public PbSvrconfig.PopType findValueByNumber(int number) {
            // Map lookups go through forNumber, so they also yield null for unknown numbers.
            return PbSvrconfig.PopType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PopTypeVerifier.INSTANCE;
  }

  public static final class PopTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final PopTypeVerifier INSTANCE =
        new PopTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // True for 0 through 9 only.
      return PbSvrconfig.PopType.forNumber(number) != null;
    }
  }

  private final int value;

  private PopType(int value) {
    this.value = value;
  }
}

/**
 * The numbers are 0, 1, 2, 4 and 5. 3 is not assigned, so it is treated like any other unknown
 * number.
 */
public enum PopUpCondition
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUnknown = 0;</code>
   */
  kUnknown(0),
  /**
   * <code>kAlways = 1;</code>
   */
  kAlways(1),
  /**
   * <code>kOnce = 2;</code>
   */
  kOnce(2),
  /**
   * <code>kDay = 4;</code>
   */
  kDay(4),
  /**
   * <code>kDiySecond = 5;</code>
   */
  kDiySecond(5),
  /**
   * Represents 3, 6 and any other number without a constant when a message is read.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUnknown = 0;</code>
   */
  public static final int kUnknown_VALUE = 0;
  /**
   * <code>kAlways = 1;</code>
   */
  public static final int kAlways_VALUE = 1;
  /**
   * <code>kOnce = 2;</code>
   */
  public static final int kOnce_VALUE = 2;
  /**
   * <code>kDay = 4;</code>
   */
  public static final int kDay_VALUE = 4;
  /**
   * <code>kDiySecond = 5;</code>
   */
  public static final int kDiySecond_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    // The -1 of UNRECOGNIZED is never returned; asking for it throws.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig.PopUpCondition valueOf(int value) {
    return forNumber(value);
  }

  public static PbSvrconfig.PopUpCondition forNumber(int value) {
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAlways;
      case 2: return kOnce;
      // There is no case for 3, so forNumber(3) returns null and isInRange(3) is false.
      case 4: return kDay;
      case 5: return kDiySecond;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.PopUpCondition>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig.PopUpCondition> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig.PopUpCondition>() {
          public PbSvrconfig.PopUpCondition findValueByNumber(int number) {
            return PbSvrconfig.PopUpCondition.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PopUpConditionVerifier.INSTANCE;
  }

  public static final class PopUpConditionVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final PopUpConditionVerifier INSTANCE =
        new PopUpConditionVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // The range is not contiguous, so a bounds check of 0 to 5 would wrongly accept 3.
      return PbSvrconfig.PopUpCondition.forNumber(number) != null;
    }
  }

  private final int value;

  private PopUpCondition(int value) {
    this.value = value;
  }
}
}
