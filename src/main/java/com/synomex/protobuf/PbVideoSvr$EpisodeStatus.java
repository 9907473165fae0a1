package com.synomex.protobuf;

/**
 * <pre>
 * Episode状态
 * </pre>
 */
public enum PbVideoSvr$EpisodeStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *正常
   * </pre>
   *
   * <code>NORMAL = 0;</code>
   */
  NORMAL(0),
  /**
   * <pre>
   *需要付费
   * </pre>
   *
   * <code>LOCK = 1;</code>
   */
  LOCK(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *正常
   * </pre>
   *
   * <code>NORMAL = 0;</code>
   */
  public static final int NORMAL_VALUE = 0;
  /**
   * <pre>
   *需要付费
   * </pre>
   *
   * <code>LOCK = 1;</code>
   */
  public static final int LOCK_VALUE = 1;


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
  public static PbVideoSvr$EpisodeStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$EpisodeStatus forNumber(int value) {
    switch (value) {
      case 0: return NORMAL;
      case 1: return LOCK;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$EpisodeStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$EpisodeStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$EpisodeStatus>() {
          public PbVideoSvr$EpisodeStatus findValueByNumber(int number) {
            return PbVideoSvr$EpisodeStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EpisodeStatusVerifier.INSTANCE;
  }

  public static final class EpisodeStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final EpisodeStatusVerifier 
              INSTANCE = new EpisodeStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$EpisodeStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$EpisodeStatus(int value) {
    this.value = value;
  }
}
