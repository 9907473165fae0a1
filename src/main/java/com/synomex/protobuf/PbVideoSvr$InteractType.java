package com.synomex.protobuf;

/**
 * <pre>
 *交互行为
 * </pre>
 */
public enum PbVideoSvr$InteractType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>Like = 1;</code>
   */
  Like(1),
  /**
   * <code>UnLike = 2;</code>
   */
  UnLike(2),
  /**
   * <pre>
   *取消点赞
   * </pre>
   *
   * <code>UndoLike = 3;</code>
   */
  UndoLike(3),
  /**
   * <pre>
   *分享
   * </pre>
   *
   * <code>Share = 4;</code>
   */
  Share(4),
  /**
   * <pre>
   *取消点踩
   * </pre>
   *
   * <code>UndoUnlike = 5;</code>
   */
  UndoUnlike(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>Like = 1;</code>
   */
  public static final int Like_VALUE = 1;
  /**
   * <code>UnLike = 2;</code>
   */
  public static final int UnLike_VALUE = 2;
  /**
   * <pre>
   *取消点赞
   * </pre>
   *
   * <code>UndoLike = 3;</code>
   */
  public static final int UndoLike_VALUE = 3;
  /**
   * <pre>
   *分享
   * </pre>
   *
   * <code>Share = 4;</code>
   */
  public static final int Share_VALUE = 4;
  /**
   * <pre>
   *取消点踩
   * </pre>
   *
   * <code>UndoUnlike = 5;</code>
   */
  public static final int UndoUnlike_VALUE = 5;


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
  public static PbVideoSvr$InteractType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$InteractType forNumber(int value) {
    switch (value) {
      case 0: return Unknown;
      case 1: return Like;
      case 2: return UnLike;
      case 3: return UndoLike;
      case 4: return Share;
      case 5: return UndoUnlike;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$InteractType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$InteractType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$InteractType>() {
          public PbVideoSvr$InteractType findValueByNumber(int number) {
            return PbVideoSvr$InteractType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return InteractTypeVerifier.INSTANCE;
  }

  public static final class InteractTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final InteractTypeVerifier 
              INSTANCE = new InteractTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$InteractType.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$InteractType(int value) {
    this.value = value;
  }
}
