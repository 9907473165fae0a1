package com.synomex.protobuf;

/**
 * <pre>
 * VideoTagStatus
 * </pre>
 */
public enum PbVideoSvr$VideoTagStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 弱化状态
   * </pre>
   *
   * <code>kGrey = 0;</code>
   */
  kGrey(0),
  /**
   * <pre>
   * 高亮状态
   * </pre>
   *
   * <code>kLight = 1;</code>
   */
  kLight(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 弱化状态
   * </pre>
   *
   * <code>kGrey = 0;</code>
   */
  public static final int kGrey_VALUE = 0;
  /**
   * <pre>
   * 高亮状态
   * </pre>
   *
   * <code>kLight = 1;</code>
   */
  public static final int kLight_VALUE = 1;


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
  public static PbVideoSvr$VideoTagStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$VideoTagStatus forNumber(int value) {
    switch (value) {
      case 0: return kGrey;
      case 1: return kLight;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoTagStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$VideoTagStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$VideoTagStatus>() {
          public PbVideoSvr$VideoTagStatus findValueByNumber(int number) {
            return PbVideoSvr$VideoTagStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoTagStatusVerifier.INSTANCE;
  }

  public static final class VideoTagStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoTagStatusVerifier 
              INSTANCE = new VideoTagStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$VideoTagStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$VideoTagStatus(int value) {
    this.value = value;
  }
}
