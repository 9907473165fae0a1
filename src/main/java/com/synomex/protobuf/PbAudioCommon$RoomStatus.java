package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Room states, numbered 0 to 3.
 */
public enum PbAudioCommon$RoomStatus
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
   * Covers states numbered above 3. forNumber never returns it.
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


  @Override
  public final int getNumber() {
    // Throws so the -1 placeholder is never reported as a room state.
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
  public static PbAudioCommon$RoomStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for anything outside 0 to 3. Callers must check for null before using the result.
   */
  public static PbAudioCommon$RoomStatus forNumber(int value) {
    switch (value) {
      // A status field that was never set reads as kSilence, with no separate unknown state.
      case 0: return kSilence;
      case 1: return kHosting;
      case 2: return kNoHost;
      case 3: return kLiveBanned;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$RoomStatus>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$RoomStatus> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$RoomStatus>() {
          public PbAudioCommon$RoomStatus findValueByNumber(int number) {
            return PbAudioCommon$RoomStatus.forNumber(number);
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
      return PbAudioCommon$RoomStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$RoomStatus(int value) {
    this.value = value;
  }
}
