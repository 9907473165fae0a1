package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Kinds of room data, numbered 0 to 2.
 */
public enum PbAudioCommon$RoomDataType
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
   * Covers kinds numbered above 2. forNumber never returns it.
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


  @Override
  public final int getNumber() {
    // Prevents the -1 placeholder from being treated as a real kind.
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
  public static PbAudioCommon$RoomDataType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 0 to 2. The verifier below relies on that null.
   */
  public static PbAudioCommon$RoomDataType forNumber(int value) {
    switch (value) {
      // Zero is a real kind here. A field that was never set reads as TGameWinInfo, not as
      // unknown.
      case 0: return TGameWinInfo;
      case 1: return TGamePlayInfo;
      case 2: return TGiftWinInfo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$RoomDataType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$RoomDataType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$RoomDataType>() {
          public PbAudioCommon$RoomDataType findValueByNumber(int number) {
            return PbAudioCommon$RoomDataType.forNumber(number);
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
      return PbAudioCommon$RoomDataType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$RoomDataType(int value) {
    this.value = value;
  }
}
