package com.synomex.protobuf;

public enum PbVideoSvr$ForYouSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOURCE__UNKNOWN = 0;</code>
   */
  SOURCE__UNKNOWN(0),
  /**
   * <pre>
   *客户端
   * </pre>
   *
   * <code>SOURCE_CLIENT = 1;</code>
   */
  SOURCE_CLIENT(1),
  /**
   * <pre>
   *H5
   * </pre>
   *
   * <code>SOURCE_H5 = 2;</code>
   */
  SOURCE_H5(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOURCE__UNKNOWN = 0;</code>
   */
  public static final int SOURCE__UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *客户端
   * </pre>
   *
   * <code>SOURCE_CLIENT = 1;</code>
   */
  public static final int SOURCE_CLIENT_VALUE = 1;
  /**
   * <pre>
   *H5
   * </pre>
   *
   * <code>SOURCE_H5 = 2;</code>
   */
  public static final int SOURCE_H5_VALUE = 2;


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
  public static PbVideoSvr$ForYouSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$ForYouSource forNumber(int value) {
    switch (value) {
      case 0: return SOURCE__UNKNOWN;
      case 1: return SOURCE_CLIENT;
      case 2: return SOURCE_H5;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ForYouSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$ForYouSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$ForYouSource>() {
          public PbVideoSvr$ForYouSource findValueByNumber(int number) {
            return PbVideoSvr$ForYouSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ForYouSourceVerifier.INSTANCE;
  }

  public static final class ForYouSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ForYouSourceVerifier 
              INSTANCE = new ForYouSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$ForYouSource.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$ForYouSource(int value) {
    this.value = value;
  }
}
