package com.synomex.protobuf;

/**
 * <pre>
 *调度系统
 * </pre>
 */
public enum PbVideoSvr$RecScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>RECSCENE_DEFAULT = 0;</code>
   */
  RECSCENE_DEFAULT(0),
  /**
   * <pre>
   *VIP 专场
   * </pre>
   *
   * <code>RECSCENE_VIP = 1;</code>
   */
  RECSCENE_VIP(1),
  /**
   * <pre>
   *短描述为控制条件场景
   * </pre>
   *
   * <code>RECSCENE_DESC = 2;</code>
   */
  RECSCENE_DESC(2),
  /**
   * <pre>
   *合集场景
   * </pre>
   *
   * <code>RECSCENE_COLLECTION = 3;</code>
   */
  RECSCENE_COLLECTION(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>RECSCENE_DEFAULT = 0;</code>
   */
  public static final int RECSCENE_DEFAULT_VALUE = 0;
  /**
   * <pre>
   *VIP 专场
   * </pre>
   *
   * <code>RECSCENE_VIP = 1;</code>
   */
  public static final int RECSCENE_VIP_VALUE = 1;
  /**
   * <pre>
   *短描述为控制条件场景
   * </pre>
   *
   * <code>RECSCENE_DESC = 2;</code>
   */
  public static final int RECSCENE_DESC_VALUE = 2;
  /**
   * <pre>
   *合集场景
   * </pre>
   *
   * <code>RECSCENE_COLLECTION = 3;</code>
   */
  public static final int RECSCENE_COLLECTION_VALUE = 3;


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
  public static PbVideoSvr$RecScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$RecScene forNumber(int value) {
    switch (value) {
      case 0: return RECSCENE_DEFAULT;
      case 1: return RECSCENE_VIP;
      case 2: return RECSCENE_DESC;
      case 3: return RECSCENE_COLLECTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$RecScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$RecScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$RecScene>() {
          public PbVideoSvr$RecScene findValueByNumber(int number) {
            return PbVideoSvr$RecScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return RecSceneVerifier.INSTANCE;
  }

  public static final class RecSceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final RecSceneVerifier 
              INSTANCE = new RecSceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$RecScene.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$RecScene(int value) {
    this.value = value;
  }
}
