package com.synomex.protobuf;

/**
 * <pre>
 * 角标类型
 * </pre>
 */
public enum PbVideoSvr$CornerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *无角标
   * </pre>
   *
   * <code>NoCorner = 0;</code>
   */
  NoCorner(0),
  /**
   * <pre>
   *NEW
   * </pre>
   *
   * <code>New = 1;</code>
   */
  New(1),
  /**
   * <pre>
   *热推
   * </pre>
   *
   * <code>Recommend = 2;</code>
   */
  Recommend(2),
  /**
   * <pre>
   *限免
   * </pre>
   *
   * <code>Free = 3;</code>
   */
  Free(3),
  /**
   * <pre>
   *hot
   * </pre>
   *
   * <code>hot = 4;</code>
   */
  hot(4),
  /**
   * <pre>
   *监听中
   * </pre>
   *
   * <code>following = 5;</code>
   */
  following(5),
  /**
   * <code>Iaa = 6;</code>
   */
  Iaa(6),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *无角标
   * </pre>
   *
   * <code>NoCorner = 0;</code>
   */
  public static final int NoCorner_VALUE = 0;
  /**
   * <pre>
   *NEW
   * </pre>
   *
   * <code>New = 1;</code>
   */
  public static final int New_VALUE = 1;
  /**
   * <pre>
   *热推
   * </pre>
   *
   * <code>Recommend = 2;</code>
   */
  public static final int Recommend_VALUE = 2;
  /**
   * <pre>
   *限免
   * </pre>
   *
   * <code>Free = 3;</code>
   */
  public static final int Free_VALUE = 3;
  /**
   * <pre>
   *hot
   * </pre>
   *
   * <code>hot = 4;</code>
   */
  public static final int hot_VALUE = 4;
  /**
   * <pre>
   *监听中
   * </pre>
   *
   * <code>following = 5;</code>
   */
  public static final int following_VALUE = 5;
  /**
   * <code>Iaa = 6;</code>
   */
  public static final int Iaa_VALUE = 6;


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
  public static PbVideoSvr$CornerType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$CornerType forNumber(int value) {
    switch (value) {
      case 0: return NoCorner;
      case 1: return New;
      case 2: return Recommend;
      case 3: return Free;
      case 4: return hot;
      case 5: return following;
      case 6: return Iaa;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$CornerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$CornerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$CornerType>() {
          public PbVideoSvr$CornerType findValueByNumber(int number) {
            return PbVideoSvr$CornerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return CornerTypeVerifier.INSTANCE;
  }

  public static final class CornerTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final CornerTypeVerifier 
              INSTANCE = new CornerTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$CornerType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$CornerType(int value) {
    this.value = value;
  }
}
