package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Room visibility, numbered 0 and 1.
 */
public enum PbAudioCommon$RoomPrivacy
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
   * Covers numbers other than 0 and 1. forNumber returns null for them rather than this constant.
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


  @Override
  public final int getNumber() {
    // Fails instead of returning -1, so the placeholder is never sent as a privacy setting.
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
  public static PbAudioCommon$RoomPrivacy valueOf(int value) {
    return forNumber(value);
  }

  public static PbAudioCommon$RoomPrivacy forNumber(int value) {
    switch (value) {
      // A privacy field that was never set reads as 0 and so as OPENING.
      case 0: return OPENING;
      case 1: return PRIVATE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$RoomPrivacy>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$RoomPrivacy> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$RoomPrivacy>() {
          public PbAudioCommon$RoomPrivacy findValueByNumber(int number) {
            return PbAudioCommon$RoomPrivacy.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return RoomPrivacyVerifier.INSTANCE;
  }

  public static final class RoomPrivacyVerifier implements
       Internal.EnumVerifier {
    public static final RoomPrivacyVerifier INSTANCE = new RoomPrivacyVerifier();
    @Override
    public boolean isInRange(int number) {
      return PbAudioCommon$RoomPrivacy.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$RoomPrivacy(int value) {
    this.value = value;
  }
}
