package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 麦位模式
 * </pre>
 */
public enum PbAudioCommon$CylaRaMicMode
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
   * Stands for any wire number with no case in forNumber. forNumber(-1) gives null, not this
   * constant, so -1 is never a real mode.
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


  @Override
  public final int getNumber() {
    // Throwing stops the placeholder -1 from being written back as if a peer had sent it.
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
  public static PbAudioCommon$CylaRaMicMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Maps 0 to 3 to a mode. Any other number, including -1, gives null rather than UNRECOGNIZED, so
   * callers must test for null.
   */
  public static PbAudioCommon$CylaRaMicMode forNumber(int value) {
    switch (value) {
      case 0: return kEightMicWithHost;
      case 1: return kTwelveMic;
      case 2: return kFifteenMic;
      case 3: return kTwentyMic;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$CylaRaMicMode>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$CylaRaMicMode> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$CylaRaMicMode>() {
          public PbAudioCommon$CylaRaMicMode findValueByNumber(int number) {
            return PbAudioCommon$CylaRaMicMode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return CylaRaMicModeVerifier.INSTANCE;
  }

  public static final class CylaRaMicModeVerifier implements
       Internal.EnumVerifier {
    public static final CylaRaMicModeVerifier INSTANCE = new CylaRaMicModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // A new mode needs its case in forNumber as well, or this reports it out of range.
      return PbAudioCommon$CylaRaMicMode.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$CylaRaMicMode(int value) {
    this.value = value;
  }
}
