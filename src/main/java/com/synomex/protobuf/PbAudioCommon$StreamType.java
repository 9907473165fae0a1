package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 媒体连麦通信类型
 * </pre>
 */
public enum PbAudioCommon$StreamType
    implements Internal.EnumLite {
  kStreamTypeAudio(0),
  kStreamTypeVideo(1),
  /**
   * Covers numbers other than 0 and 1. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int kStreamTypeAudio_VALUE = 0;
  public static final int kStreamTypeVideo_VALUE = 1;


  @Override
  public final int getNumber() {
    // Keeps the -1 placeholder from being written as a stream type.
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
  public static PbAudioCommon$StreamType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0 or 1.
   */
  public static PbAudioCommon$StreamType forNumber(int value) {
    switch (value) {
      // A stream type field that was never set reads as 0 and so as kStreamTypeAudio.
      case 0: return kStreamTypeAudio;
      case 1: return kStreamTypeVideo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$StreamType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$StreamType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$StreamType>() {
          public PbAudioCommon$StreamType findValueByNumber(int number) {
            return PbAudioCommon$StreamType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return StreamTypeVerifier.INSTANCE;
  }

  public static final class StreamTypeVerifier implements
       Internal.EnumVerifier {
    public static final StreamTypeVerifier INSTANCE = new StreamTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      return PbAudioCommon$StreamType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$StreamType(int value) {
    this.value = value;
  }
}
