package com.synomex.protobuf;

/**
 * <pre>
 *标签样式
 * </pre>
 */
public enum PbVideoSvr$TabStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *多板块
   * </pre>
   *
   * <code>TAB_TYPE_MULTI_MODULE = 0;</code>
   */
  TAB_TYPE_MULTI_MODULE(0),
  /**
   * <pre>
   *单板块
   * </pre>
   *
   * <code>TAB_TYPE_SINGLE_MODULE = 1;</code>
   */
  TAB_TYPE_SINGLE_MODULE(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *多板块
   * </pre>
   *
   * <code>TAB_TYPE_MULTI_MODULE = 0;</code>
   */
  public static final int TAB_TYPE_MULTI_MODULE_VALUE = 0;
  /**
   * <pre>
   *单板块
   * </pre>
   *
   * <code>TAB_TYPE_SINGLE_MODULE = 1;</code>
   */
  public static final int TAB_TYPE_SINGLE_MODULE_VALUE = 1;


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
  public static PbVideoSvr$TabStyle valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$TabStyle forNumber(int value) {
    switch (value) {
      case 0: return TAB_TYPE_MULTI_MODULE;
      case 1: return TAB_TYPE_SINGLE_MODULE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TabStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$TabStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$TabStyle>() {
          public PbVideoSvr$TabStyle findValueByNumber(int number) {
            return PbVideoSvr$TabStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TabStyleVerifier.INSTANCE;
  }

  public static final class TabStyleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TabStyleVerifier 
              INSTANCE = new TabStyleVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$TabStyle.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$TabStyle(int value) {
    this.value = value;
  }
}
