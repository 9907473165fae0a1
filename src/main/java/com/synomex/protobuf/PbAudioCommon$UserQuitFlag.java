package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Reasons a user left a room, numbered 0 to 3.
 */
public enum PbAudioCommon$UserQuitFlag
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
   * Covers reasons numbered above 3. forNumber never returns it.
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


  @Override
  public final int getNumber() {
    // Fails instead of returning -1, so the placeholder cannot pass for a quit reason.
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
  public static PbAudioCommon$UserQuitFlag valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 0 to 3. The verifier below counts a number as valid only
   * when this is not null.
   */
  public static PbAudioCommon$UserQuitFlag forNumber(int value) {
    switch (value) {
      // A flag that was never set reads as 0. It therefore cannot be told apart from an active
      // quit.
      case 0: return kQuitActive;
      case 1: return kQuitDisconn;
      case 2: return kQuitKickout;
      case 3: return kQuitBan;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$UserQuitFlag>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$UserQuitFlag> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$UserQuitFlag>() {
          public PbAudioCommon$UserQuitFlag findValueByNumber(int number) {
            return PbAudioCommon$UserQuitFlag.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return UserQuitFlagVerifier.INSTANCE;
  }

  public static final class UserQuitFlagVerifier implements
       Internal.EnumVerifier {
    public static final UserQuitFlagVerifier INSTANCE = new UserQuitFlagVerifier();
    @Override
    public boolean isInRange(int number) {
      return PbAudioCommon$UserQuitFlag.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$UserQuitFlag(int value) {
    this.value = value;
  }
}
