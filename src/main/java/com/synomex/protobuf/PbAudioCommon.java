/*
 * Defines nine integer-backed enums for protobuf lite enum fields, each with declared constants
 * numbered from 0 without gaps, plus an UNRECOGNIZED constant carrying -1. A number is decoded by
 * forNumber, a switch that returns null for anything undeclared, and encoded by getNumber, which
 * returns the constructor-stored value and throws for UNRECOGNIZED. Each enum's value map and
 * singleton verifier both call forNumber, so map lookups, range checks and direct decoding always
 * agree. As a result, isInRange(n) holds exactly when n is at least 0 and below the count of
 * declared constants. Nothing here is mutable after class initialization.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

public final class PbAudioCommon {
    /**
     * Private so the holder class is never instantiated; only its nested enums are used.
     */
    private PbAudioCommon() {
    }

/**
 * <pre>
 * 麦位模式
 * </pre>
 */
public enum CylaRaMicMode
    implements Internal.EnumLite {
  /**
   * <code>kEightMicWithHost = 0;</code>
   */
  kEightMicWithHost(0),
  /**
   * <pre>
   * 12麦
   * </pre>
   *
   * <code>kTwelveMic = 1;</code>
   */
  kTwelveMic(1),
  /**
   * <pre>
   * 15麦
   * </pre>
   *
   * <code>kFifteenMic = 2;</code>
   */
  kFifteenMic(2),
  /**
   * <pre>
   * 20麦
   * </pre>
   *
   * <code>kTwentyMic = 3;</code>
   */
  kTwentyMic(3),
  /**
   * UNRECOGNIZED's -1 matches no case in forNumber, so decoding never yields it and it cannot
   * collide with the declared numbers 0 to 3.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kEightMicWithHost = 0;</code>
   */
  public static final int kEightMicWithHost_VALUE = 0;
  /**
   * <pre>
   * 12麦
   * </pre>
   *
   * <code>kTwelveMic = 1;</code>
   */
  public static final int kTwelveMic_VALUE = 1;
  /**
   * <pre>
   * 15麦
   * </pre>
   *
   * <code>kFifteenMic = 2;</code>
   */
  public static final int kFifteenMic_VALUE = 2;
  /**
   * <pre>
   * 20麦
   * </pre>
   *
   * <code>kTwentyMic = 3;</code>
   */
  public static final int kTwentyMic_VALUE = 3;


  /**
   * Returns the stored number; UNRECOGNIZED throws instead, so code that may hold that constant
   * has to check for it before writing a number out.
   */
  @Override
  public final int getNumber() {
    // A reference comparison is enough because enum constants are singletons.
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
  public static PbAudioCommon.CylaRaMicMode valueOf(int value) {
    // An int overload that forwards to forNumber, so it also returns null for unknown numbers; it
    // does not clash with the implicit valueOf(String).
    return forNumber(value);
  }

  /**
   * Decodes by switch: forNumber(2) gives kFifteenMic, forNumber(3) gives kTwentyMic, and
   * forNumber(4) or forNumber(-1) gives null.
   */
  public static PbAudioCommon.CylaRaMicMode forNumber(int value) {
    switch (value) {
      case 0: return kEightMicWithHost;
      case 1: return kTwelveMic;
      case 2: return kFifteenMic;
      case 3: return kTwentyMic;
      // Unknown numbers give null rather than UNRECOGNIZED, so callers must check the result
      // before dereferencing it.
      default: return null;
    }
  }

  /**
   * Returns the same map instance on every call.
   */
  public static Internal.EnumLiteMap<PbAudioCommon.CylaRaMicMode>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Created once at class initialization and holding no state; its lookup is forNumber itself, so
   * it returns null in exactly the same cases.
   */
  private static final Internal.EnumLiteMap<
      PbAudioCommon.CylaRaMicMode> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.CylaRaMicMode>() {
          public PbAudioCommon.CylaRaMicMode findValueByNumber(int number) {
            return PbAudioCommon.CylaRaMicMode.forNumber(number);
          }
        };

  /**
   * Returns the singleton verifier rather than a new object on each call.
   */
  public static Internal.EnumVerifier internalGetVerifier() {
    return CylaRaMicModeVerifier.INSTANCE;
  }

  /**
   * Range checks go through forNumber, which ties the accepted set to the switch cases with no
   * second list to update when a constant is added.
   */
  public static final class CylaRaMicModeVerifier implements
       Internal.EnumVerifier {
    public static final CylaRaMicModeVerifier INSTANCE = new CylaRaMicModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 to 3; false for 4 and for -1.
      return PbAudioCommon.CylaRaMicMode.forNumber(number) != null;
    }
  };

  /**
   * Fixed per constant by the private constructor; it equals ordinal() for the four declared
   * constants, but UNRECOGNIZED has ordinal 4 and value -1.
   */
  private final int value;

  private CylaRaMicMode(int value) {
    this.value = value;
  }
}

/**
 * Two declared numbers, 0 and 1, with the same decoding, map and verifier arrangement as the enum
 * above.
 */
public enum LiveType
    implements Internal.EnumLite {
  kAudioOnly(0),
  kVideo(1),
  /**
   * -1 sits outside 0 and 1, so forNumber never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Plain int copies of the declared numbers, usable as case labels when switching on a raw number
   * before decoding it.
   */
  public static final int kAudioOnly_VALUE = 0;
  public static final int kVideo_VALUE = 1;


  /**
   * Throws for UNRECOGNIZED; for kVideo it returns 1.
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
  public static PbAudioCommon.LiveType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(1) gives kVideo; forNumber(2) gives null.
   */
  public static PbAudioCommon.LiveType forNumber(int value) {
    switch (value) {
      case 0: return kAudioOnly;
      case 1: return kVideo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.LiveType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon.LiveType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.LiveType>() {
          public PbAudioCommon.LiveType findValueByNumber(int number) {
            return PbAudioCommon.LiveType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return LiveTypeVerifier.INSTANCE;
  }

  public static final class LiveTypeVerifier implements
       Internal.EnumVerifier {
    public static final LiveTypeVerifier INSTANCE = new LiveTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(0) and isInRange(1) are true; any other number is false.
      return PbAudioCommon.LiveType.forNumber(number) != null;
    }
  };

  private final int value;

  private LiveType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * PK游戏结束的类型
 * </pre>
 */
public enum PKEndType
    implements Internal.EnumLite {
  /**
   * <code>PK_RECORD_END_TYPE_UNKNOWN = 0;</code>
   */
  PK_RECORD_END_TYPE_UNKNOWN(0),
  /**
   * <pre>
   * 正常结束
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_NORMAL = 1;</code>
   */
  PK_RECORD_END_TYPE_NORMAL(1),
  /**
   * <pre>
   * 对方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_OPPONENT_CANCEL = 2;</code>
   */
  PK_RECORD_END_TYPE_OPPONENT_CANCEL(2),
  /**
   * <pre>
   * 我方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_MY_CANCEL = 3;</code>
   */
  PK_RECORD_END_TYPE_MY_CANCEL(3),
  /**
   * Kept apart from 0 to 3 by its -1, so no numeric lookup produces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PK_RECORD_END_TYPE_UNKNOWN = 0;</code>
   */
  public static final int PK_RECORD_END_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 正常结束
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_NORMAL = 1;</code>
   */
  public static final int PK_RECORD_END_TYPE_NORMAL_VALUE = 1;
  /**
   * <pre>
   * 对方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_OPPONENT_CANCEL = 2;</code>
   */
  public static final int PK_RECORD_END_TYPE_OPPONENT_CANCEL_VALUE = 2;
  /**
   * <pre>
   * 我方取消
   * </pre>
   *
   * <code>PK_RECORD_END_TYPE_MY_CANCEL = 3;</code>
   */
  public static final int PK_RECORD_END_TYPE_MY_CANCEL_VALUE = 3;


  /**
   * Returns 0 to 3 for declared constants; UNRECOGNIZED throws, so it cannot be written out as a
   * number.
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
  public static PbAudioCommon.PKEndType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(0) gives PK_RECORD_END_TYPE_UNKNOWN, a real constant rather than null; only numbers
   * outside 0 to 3 give null, so 0 and an undeclared number decode differently.
   */
  public static PbAudioCommon.PKEndType forNumber(int value) {
    switch (value) {
      case 0: return PK_RECORD_END_TYPE_UNKNOWN;
      case 1: return PK_RECORD_END_TYPE_NORMAL;
      case 2: return PK_RECORD_END_TYPE_OPPONENT_CANCEL;
      case 3: return PK_RECORD_END_TYPE_MY_CANCEL;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.PKEndType>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * One shared, stateless map for this enum; it decodes exactly as forNumber does.
   */
  private static final Internal.EnumLiteMap<
      PbAudioCommon.PKEndType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.PKEndType>() {
          public PbAudioCommon.PKEndType findValueByNumber(int number) {
            return PbAudioCommon.PKEndType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PKEndTypeVerifier.INSTANCE;
  }

  /**
   * A nested verifier with one stateless INSTANCE, which every internalGetVerifier call returns.
   */
  public static final class PKEndTypeVerifier implements
       Internal.EnumVerifier {
    public static final PKEndTypeVerifier INSTANCE = new PKEndTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(3) is true and isInRange(4) is false.
      return PbAudioCommon.PKEndType.forNumber(number) != null;
    }
  };

  /**
   * Holds the declared number; UNRECOGNIZED's -1 is stored here but getNumber never returns it.
   */
  private final int value;

  private PKEndType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * PK胜负结果
 * </pre>
 */
public enum PKWinnerType
    implements Internal.EnumLite {
  /**
   * <code>PK_WINNER_TYPE_UNKNOWN = 0;</code>
   */
  PK_WINNER_TYPE_UNKNOWN(0),
  /**
   * <pre>
   * 平局
   * </pre>
   *
   * <code>PK_WINNER_TYPE_DRAW = 1;</code>
   */
  PK_WINNER_TYPE_DRAW(1),
  /**
   * <code>PK_WINNER_TYPE_WIN = 2;</code>
   */
  PK_WINNER_TYPE_WIN(2),
  /**
   * <code>PK_WINNER_TYPE_LOSE = 3;</code>
   */
  PK_WINNER_TYPE_LOSE(3),
  /**
   * -1 keeps UNRECOGNIZED outside the declared range 0 to 3.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PK_WINNER_TYPE_UNKNOWN = 0;</code>
   */
  public static final int PK_WINNER_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 平局
   * </pre>
   *
   * <code>PK_WINNER_TYPE_DRAW = 1;</code>
   */
  public static final int PK_WINNER_TYPE_DRAW_VALUE = 1;
  /**
   * <code>PK_WINNER_TYPE_WIN = 2;</code>
   */
  public static final int PK_WINNER_TYPE_WIN_VALUE = 2;
  /**
   * <code>PK_WINNER_TYPE_LOSE = 3;</code>
   */
  public static final int PK_WINNER_TYPE_LOSE_VALUE = 3;


  /**
   * The same guard as in the other enums: UNRECOGNIZED throws rather than exposing its stored -1.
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
  public static PbAudioCommon.PKWinnerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(1) gives PK_WINNER_TYPE_DRAW and forNumber(3) gives PK_WINNER_TYPE_LOSE;
   * forNumber(5) gives null.
   */
  public static PbAudioCommon.PKWinnerType forNumber(int value) {
    switch (value) {
      case 0: return PK_WINNER_TYPE_UNKNOWN;
      case 1: return PK_WINNER_TYPE_DRAW;
      case 2: return PK_WINNER_TYPE_WIN;
      case 3: return PK_WINNER_TYPE_LOSE;
      // A null here is the only signal of an unknown number; callers must not assume a constant
      // comes back.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.PKWinnerType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon.PKWinnerType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.PKWinnerType>() {
          public PbAudioCommon.PKWinnerType findValueByNumber(int number) {
            return PbAudioCommon.PKWinnerType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PKWinnerTypeVerifier.INSTANCE;
  }

  public static final class PKWinnerTypeVerifier implements
       Internal.EnumVerifier {
    public static final PKWinnerTypeVerifier INSTANCE = new PKWinnerTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber decodes, 0 through 3.
      return PbAudioCommon.PKWinnerType.forNumber(number) != null;
    }
  };

  private final int value;

  private PKWinnerType(int value) {
    this.value = value;
  }
}

/**
 * Three declared numbers, 0 to 2; number 0 decodes to TGameWinInfo like any other declared value.
 */
public enum RoomDataType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 游戏中奖信息
   * </pre>
   *
   * <code>TGameWinInfo = 0;</code>
   */
  TGameWinInfo(0),
  /**
   * <code>TGamePlayInfo = 1;</code>
   */
  TGamePlayInfo(1),
  /**
   * <pre>
   * 礼物中奖信息
   * </pre>
   *
   * <code>TGiftWinInfo = 2;</code>
   */
  TGiftWinInfo(2),
  /**
   * -1 keeps this constant out of reach of forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 游戏中奖信息
   * </pre>
   *
   * <code>TGameWinInfo = 0;</code>
   */
  public static final int TGameWinInfo_VALUE = 0;
  /**
   * <code>TGamePlayInfo = 1;</code>
   */
  public static final int TGamePlayInfo_VALUE = 1;
  /**
   * <pre>
   * 礼物中奖信息
   * </pre>
   *
   * <code>TGiftWinInfo = 2;</code>
   */
  public static final int TGiftWinInfo_VALUE = 2;


  /**
   * TGiftWinInfo returns 2; UNRECOGNIZED throws.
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
  public static PbAudioCommon.RoomDataType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(2) gives TGiftWinInfo; forNumber(3) gives null, since the switch has only three
   * cases.
   */
  public static PbAudioCommon.RoomDataType forNumber(int value) {
    switch (value) {
      case 0: return TGameWinInfo;
      case 1: return TGamePlayInfo;
      case 2: return TGiftWinInfo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.RoomDataType>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Created once at class initialization, after the enum constants, and delegating to forNumber.
   */
  private static final Internal.EnumLiteMap<
      PbAudioCommon.RoomDataType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.RoomDataType>() {
          public PbAudioCommon.RoomDataType findValueByNumber(int number) {
            return PbAudioCommon.RoomDataType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return RoomDataTypeVerifier.INSTANCE;
  }

  public static final class RoomDataTypeVerifier implements
       Internal.EnumVerifier {
    public static final RoomDataTypeVerifier INSTANCE = new RoomDataTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(2) is true and isInRange(3) is false.
      return PbAudioCommon.RoomDataType.forNumber(number) != null;
    }
  };

  /**
   * Holds the constructor argument: 0 to 2 for declared constants and -1 for UNRECOGNIZED.
   */
  private final int value;

  private RoomDataType(int value) {
    this.value = value;
  }
}

/**
 * Two declared numbers, 0 and 1, decoded and verified through forNumber like the enums above.
 */
public enum RoomPrivacy
    implements Internal.EnumLite {
  /**
   * <pre>
   * 公开
   * </pre>
   *
   * <code>OPENING = 0;</code>
   */
  OPENING(0),
  /**
   * <pre>
   * 私密
   * </pre>
   *
   * <code>PRIVATE = 1;</code>
   */
  PRIVATE(1),
  /**
   * -1 lies outside 0 and 1, so this constant is never decoded.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 公开
   * </pre>
   *
   * <code>OPENING = 0;</code>
   */
  public static final int OPENING_VALUE = 0;
  /**
   * <pre>
   * 私密
   * </pre>
   *
   * <code>PRIVATE = 1;</code>
   */
  public static final int PRIVATE_VALUE = 1;


  /**
   * Returns 0 for OPENING and 1 for PRIVATE; throws for UNRECOGNIZED.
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
  public static PbAudioCommon.RoomPrivacy valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0 or 1 gives null, for example forNumber(2).
   */
  public static PbAudioCommon.RoomPrivacy forNumber(int value) {
    switch (value) {
      case 0: return OPENING;
      case 1: return PRIVATE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.RoomPrivacy>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon.RoomPrivacy> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.RoomPrivacy>() {
          public PbAudioCommon.RoomPrivacy findValueByNumber(int number) {
            return PbAudioCommon.RoomPrivacy.forNumber(number);
          }
        };

  /**
   * Hands out the one verifier instance created at class initialization.
   */
  public static Internal.EnumVerifier internalGetVerifier() {
    return RoomPrivacyVerifier.INSTANCE;
  }

  public static final class RoomPrivacyVerifier implements
       Internal.EnumVerifier {
    public static final RoomPrivacyVerifier INSTANCE = new RoomPrivacyVerifier();
    @Override
    public boolean isInRange(int number) {
      // True only for 0 and 1.
      return PbAudioCommon.RoomPrivacy.forNumber(number) != null;
    }
  };

  /**
   * ordinal() and value agree for OPENING and PRIVATE, but UNRECOGNIZED has ordinal 2 and value
   * -1, so getNumber is the encoding to rely on.
   */
  private final int value;

  private RoomPrivacy(int value) {
    this.value = value;
  }
}

/**
 * Four declared numbers, 0 to 3, using the same lookup pattern.
 */
public enum RoomStatus
    implements Internal.EnumLite {
  /**
   * <pre>
   * 静默
   * </pre>
   *
   * <code>kSilence = 0;</code>
   */
  kSilence(0),
  /**
   * <pre>
   * 直播中
   * </pre>
   *
   * <code>kHosting = 1;</code>
   */
  kHosting(1),
  /**
   * <pre>
   * 主播断开（暂时无主）
   * </pre>
   *
   * <code>kNoHost = 2;</code>
   */
  kNoHost(2),
  /**
   * <code>kLiveBanned = 3;</code>
   */
  kLiveBanned(3),
  /**
   * Its -1 matches none of forNumber's cases.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 静默
   * </pre>
   *
   * <code>kSilence = 0;</code>
   */
  public static final int kSilence_VALUE = 0;
  /**
   * <pre>
   * 直播中
   * </pre>
   *
   * <code>kHosting = 1;</code>
   */
  public static final int kHosting_VALUE = 1;
  /**
   * <pre>
   * 主播断开（暂时无主）
   * </pre>
   *
   * <code>kNoHost = 2;</code>
   */
  public static final int kNoHost_VALUE = 2;
  /**
   * <code>kLiveBanned = 3;</code>
   */
  public static final int kLiveBanned_VALUE = 3;


  /**
   * kLiveBanned returns 3; UNRECOGNIZED throws instead of returning its stored -1.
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
  public static PbAudioCommon.RoomStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(2) gives kNoHost and forNumber(3) gives kLiveBanned; forNumber(4) gives null.
   */
  public static PbAudioCommon.RoomStatus forNumber(int value) {
    switch (value) {
      case 0: return kSilence;
      case 1: return kHosting;
      case 2: return kNoHost;
      case 3: return kLiveBanned;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.RoomStatus>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * A shared map that decodes through forNumber, so it agrees with direct decoding for every
   * number.
   */
  private static final Internal.EnumLiteMap<
      PbAudioCommon.RoomStatus> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.RoomStatus>() {
          public PbAudioCommon.RoomStatus findValueByNumber(int number) {
            return PbAudioCommon.RoomStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return RoomStatusVerifier.INSTANCE;
  }

  public static final class RoomStatusVerifier implements
       Internal.EnumVerifier {
    public static final RoomStatusVerifier INSTANCE = new RoomStatusVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(3) is true; isInRange(4) and isInRange(-1) are false.
      return PbAudioCommon.RoomStatus.forNumber(number) != null;
    }
  };

  /**
   * Stores 0 to 3 for declared constants and -1 for UNRECOGNIZED.
   */
  private final int value;

  private RoomStatus(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 媒体连麦通信类型
 * </pre>
 */
public enum StreamType
    implements Internal.EnumLite {
  kStreamTypeAudio(0),
  kStreamTypeVideo(1),
  /**
   * -1 keeps UNRECOGNIZED apart from 0 and 1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Int forms of the two declared numbers, for switching on a raw number before it is decoded.
   */
  public static final int kStreamTypeAudio_VALUE = 0;
  public static final int kStreamTypeVideo_VALUE = 1;


  /**
   * kStreamTypeVideo returns 1; UNRECOGNIZED throws.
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
  public static PbAudioCommon.StreamType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(0) gives kStreamTypeAudio and forNumber(1) gives kStreamTypeVideo; every other int
   * gives null.
   */
  public static PbAudioCommon.StreamType forNumber(int value) {
    switch (value) {
      case 0: return kStreamTypeAudio;
      case 1: return kStreamTypeVideo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.StreamType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon.StreamType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.StreamType>() {
          public PbAudioCommon.StreamType findValueByNumber(int number) {
            return PbAudioCommon.StreamType.forNumber(number);
          }
        };

  /**
   * Returns the shared verifier, which holds no fields.
   */
  public static Internal.EnumVerifier internalGetVerifier() {
    return StreamTypeVerifier.INSTANCE;
  }

  public static final class StreamTypeVerifier implements
       Internal.EnumVerifier {
    public static final StreamTypeVerifier INSTANCE = new StreamTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 and 1 only.
      return PbAudioCommon.StreamType.forNumber(number) != null;
    }
  };

  /**
   * Stores 0 or 1 for declared constants and -1 for UNRECOGNIZED.
   */
  private final int value;

  private StreamType(int value) {
    this.value = value;
  }
}

/**
 * Four declared numbers, 0 to 3, with 0 decoding to kQuitActive.
 */
public enum UserQuitFlag
    implements Internal.EnumLite {
  /**
   * <pre>
   * 主动退出房间
   * </pre>
   *
   * <code>kQuitActive = 0;</code>
   */
  kQuitActive(0),
  /**
   * <pre>
   * 掉线
   * </pre>
   *
   * <code>kQuitDisconn = 1;</code>
   */
  kQuitDisconn(1),
  /**
   * <pre>
   * 被踢
   * </pre>
   *
   * <code>kQuitKickout = 2;</code>
   */
  kQuitKickout(2),
  /**
   * <pre>
   * 被封禁
   * </pre>
   *
   * <code>kQuitBan = 3;</code>
   */
  kQuitBan(3),
  /**
   * -1 keeps this constant outside 0 to 3, so forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 主动退出房间
   * </pre>
   *
   * <code>kQuitActive = 0;</code>
   */
  public static final int kQuitActive_VALUE = 0;
  /**
   * <pre>
   * 掉线
   * </pre>
   *
   * <code>kQuitDisconn = 1;</code>
   */
  public static final int kQuitDisconn_VALUE = 1;
  /**
   * <pre>
   * 被踢
   * </pre>
   *
   * <code>kQuitKickout = 2;</code>
   */
  public static final int kQuitKickout_VALUE = 2;
  /**
   * <pre>
   * 被封禁
   * </pre>
   *
   * <code>kQuitBan = 3;</code>
   */
  public static final int kQuitBan_VALUE = 3;


  /**
   * Returns 0 to 3 for declared constants and throws for UNRECOGNIZED, so that constant has to be
   * handled before a number is written.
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
  public static PbAudioCommon.UserQuitFlag valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(2) gives kQuitKickout and forNumber(3) gives kQuitBan; forNumber(4) gives null.
   */
  public static PbAudioCommon.UserQuitFlag forNumber(int value) {
    switch (value) {
      case 0: return kQuitActive;
      case 1: return kQuitDisconn;
      case 2: return kQuitKickout;
      case 3: return kQuitBan;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon.UserQuitFlag>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * A stateless shared map delegating to forNumber.
   */
  private static final Internal.EnumLiteMap<
      PbAudioCommon.UserQuitFlag> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon.UserQuitFlag>() {
          public PbAudioCommon.UserQuitFlag findValueByNumber(int number) {
            return PbAudioCommon.UserQuitFlag.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    // Returns the same verifier on every call.
    return UserQuitFlagVerifier.INSTANCE;
  }

  public static final class UserQuitFlagVerifier implements
       Internal.EnumVerifier {
    public static final UserQuitFlagVerifier INSTANCE = new UserQuitFlagVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(3) is true and isInRange(4) is false, matching the switch above.
      return PbAudioCommon.UserQuitFlag.forNumber(number) != null;
    }
  };

  /**
   * Final and set only by the private constructor, so each constant's number cannot change after
   * class initialization.
   */
  private final int value;

  private UserQuitFlag(int value) {
    this.value = value;
  }
}
}
