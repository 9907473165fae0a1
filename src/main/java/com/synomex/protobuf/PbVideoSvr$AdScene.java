package com.synomex.protobuf;

/**
 * <pre>
 *广告展示场景
 * </pre>
 */
public enum PbVideoSvr$AdScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * AD_SCENE_UNKNOWN = 0;
   */
  AD_SCENE_UNKNOWN(0),
  /**
   * <pre>
   *解锁视频
   * </pre>
   *
   * <code>AD_SCENE_UNLOCK_VIDEO = 1;</code>
   */
  AD_SCENE_UNLOCK_VIDEO(1),
  /**
   * <pre>
   *广告进度
   * </pre>
   *
   * <code>AD_SCENE_USER_TASK = 2;</code>
   */
  AD_SCENE_USER_TASK(2),
  /**
   * <pre>
   *看广告得金币
   * </pre>
   *
   * <code>AD_SCENE_EXTRA_COIN = 3;</code>
   */
  AD_SCENE_EXTRA_COIN(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * AD_SCENE_UNKNOWN = 0;
   */
  public static final int AD_SCENE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *解锁视频
   * </pre>
   *
   * <code>AD_SCENE_UNLOCK_VIDEO = 1;</code>
   */
  public static final int AD_SCENE_UNLOCK_VIDEO_VALUE = 1;
  /**
   * <pre>
   *广告进度
   * </pre>
   *
   * <code>AD_SCENE_USER_TASK = 2;</code>
   */
  public static final int AD_SCENE_USER_TASK_VALUE = 2;
  /**
   * <pre>
   *看广告得金币
   * </pre>
   *
   * <code>AD_SCENE_EXTRA_COIN = 3;</code>
   */
  public static final int AD_SCENE_EXTRA_COIN_VALUE = 3;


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
  public static PbVideoSvr$AdScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$AdScene forNumber(int value) {
    switch (value) {
      case 0: return AD_SCENE_UNKNOWN;
      case 1: return AD_SCENE_UNLOCK_VIDEO;
      case 2: return AD_SCENE_USER_TASK;
      case 3: return AD_SCENE_EXTRA_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$AdScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$AdScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$AdScene>() {
          public PbVideoSvr$AdScene findValueByNumber(int number) {
            return PbVideoSvr$AdScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AdSceneVerifier.INSTANCE;
  }

  public static final class AdSceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final AdSceneVerifier 
              INSTANCE = new AdSceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$AdScene.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$AdScene(int value) {
    this.value = value;
  }
}
