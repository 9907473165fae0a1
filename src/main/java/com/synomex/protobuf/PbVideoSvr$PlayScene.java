package com.synomex.protobuf;

/**
 * <pre>
 * 播放场景
 * </pre>
 */
public enum PbVideoSvr$PlayScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  DEFAULT(0),
  /**
   * <pre>
   *For You 视频流
   * </pre>
   *
   * <code>FOR_YOU = 1;</code>
   */
  FOR_YOU(1),
  /**
   * <pre>
   *For You 详情页
   * </pre>
   *
   * <code>FOR_YOU_DETAIL = 2;</code>
   */
  FOR_YOU_DETAIL(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * <pre>
   *For You 视频流
   * </pre>
   *
   * <code>FOR_YOU = 1;</code>
   */
  public static final int FOR_YOU_VALUE = 1;
  /**
   * <pre>
   *For You 详情页
   * </pre>
   *
   * <code>FOR_YOU_DETAIL = 2;</code>
   */
  public static final int FOR_YOU_DETAIL_VALUE = 2;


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
  public static PbVideoSvr$PlayScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$PlayScene forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return FOR_YOU;
      case 2: return FOR_YOU_DETAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$PlayScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$PlayScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$PlayScene>() {
          public PbVideoSvr$PlayScene findValueByNumber(int number) {
            return PbVideoSvr$PlayScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlaySceneVerifier.INSTANCE;
  }

  public static final class PlaySceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final PlaySceneVerifier 
              INSTANCE = new PlaySceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$PlayScene.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$PlayScene(int value) {
    this.value = value;
  }
}
