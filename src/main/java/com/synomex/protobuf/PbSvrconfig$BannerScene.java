package com.synomex.protobuf;

/**
 * Wire numbers 0 through 8 map to the named scenes. UNRECOGNIZED represents any other number read
 * from a message.
 */
public enum PbSvrconfig$BannerScene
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
  public static PbSvrconfig$BannerScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0 through 8. For example,
   * forNumber(9) and forNumber(-1) are both null, so callers must check.
   */
  public static PbSvrconfig$BannerScene forNumber(int value) {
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

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$BannerScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$BannerScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$BannerScene>() {
          public PbSvrconfig$BannerScene findValueByNumber(int number) {
            return PbSvrconfig$BannerScene.forNumber(number);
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
      return PbSvrconfig$BannerScene.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$BannerScene(int value) {
    this.value = value;
  }
}
