package com.synomex.protobuf;

import com.google.protobuf.Internal;

public enum PbAudioCommon$LiveType
    implements Internal.EnumLite {
  kAudioOnly(0),
  kVideo(1),
  /**
   * Placeholder for numbers other than 0 and 1. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int kAudioOnly_VALUE = 0;
  public static final int kVideo_VALUE = 1;


  @Override
  public final int getNumber() {
    // Keeps the placeholder -1 from passing as a real live type.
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
  public static PbAudioCommon$LiveType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number but 0 or 1. For example, forNumber(2) is null.
   */
  public static PbAudioCommon$LiveType forNumber(int value) {
    switch (value) {
      case 0: return kAudioOnly;
      case 1: return kVideo;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$LiveType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$LiveType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$LiveType>() {
          public PbAudioCommon$LiveType findValueByNumber(int number) {
            return PbAudioCommon$LiveType.forNumber(number);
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
      return PbAudioCommon$LiveType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$LiveType(int value) {
    this.value = value;
  }
}
