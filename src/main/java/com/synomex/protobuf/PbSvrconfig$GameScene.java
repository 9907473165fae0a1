package com.synomex.protobuf;

/**
 * Numbers 0 through 9 are known. HOME_BANNER (1) and HOME (4) carry the same description but are
 * distinct numbers, so handling one does not cover the other.
 */
public enum PbSvrconfig$GameScene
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
  public static PbSvrconfig$GameScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unmatched numbers, including 10 and -1, return null. A new scene needs a case here too, or the
   * verifier will reject it.
   */
  public static PbSvrconfig$GameScene forNumber(int value) {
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

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$GameScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$GameScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$GameScene>() {
          public PbSvrconfig$GameScene findValueByNumber(int number) {
            // This is the same lookup as forNumber, so the map and the verifier agree on what is
            // known.
            return PbSvrconfig$GameScene.forNumber(number);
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
      return PbSvrconfig$GameScene.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$GameScene(int value) {
    this.value = value;
  }
}
