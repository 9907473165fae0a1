package com.synomex.protobuf;

/**
 * <pre>
 * 收藏操作行为
 * </pre>
 */
public enum PbVideoSvr$VideoCollectAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <pre>
   * 收藏
   * </pre>
   *
   * <code>COLLECT = 1;</code>
   */
  COLLECT(1),
  /**
   * <pre>
   * 取消收藏
   * </pre>
   *
   * <code>CANCEL_COLLECT = 2;</code>
   */
  CANCEL_COLLECT(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 收藏
   * </pre>
   *
   * <code>COLLECT = 1;</code>
   */
  public static final int COLLECT_VALUE = 1;
  /**
   * <pre>
   * 取消收藏
   * </pre>
   *
   * <code>CANCEL_COLLECT = 2;</code>
   */
  public static final int CANCEL_COLLECT_VALUE = 2;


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
  public static PbVideoSvr$VideoCollectAction valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$VideoCollectAction forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return COLLECT;
      case 2: return CANCEL_COLLECT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoCollectAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$VideoCollectAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoCollectAction>() {
          public PbVideoSvr$VideoCollectAction findValueByNumber(int number) {
            return PbVideoSvr$VideoCollectAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCollectActionVerifier.INSTANCE;
  }

  public static final class VideoCollectActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoCollectActionVerifier 
              INSTANCE = new VideoCollectActionVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$VideoCollectAction.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$VideoCollectAction(int value) {
    this.value = value;
  }
}
